// Stand-in for BambooFeature: a bamboo stalk, by chance on a patch of podzol.
package net.minecraft.world.level.levelgen.feature;

import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.core.BlockPos;
import net.minecraft.tags.BlockTags;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.levelgen.feature.configurations.ProbabilityFeatureConfiguration;

public class BambooFeature {
    public boolean place(FeaturePlaceContext<ProbabilityFeatureConfiguration> context) {
        return FabricLoader.invoke(BambooFeature.class, "place", () -> {
            WorldGenLevel level = context.level();
            RandomSource random = context.random();
            BlockPos origin = context.origin();
            if (!level.getBlockState(origin).isAir() || !level.getBlockState(origin.below()).is(BlockTags.DIRT)) {
                return false;
            }
            if (random.nextFloat() < context.config().probability()) {
                int radius = random.nextInt(4) + 1;
                // This is a square level with the floor below origin; Minecraft fills a disc at
                // each column's surface.
                for (BlockPos pos : BlockPos.betweenClosed(origin.offset(-radius, -1, -radius), origin.offset(radius, -1, radius))) {
                    if (level.getBlockState(pos).is(BlockTags.DIRT)) {
                        level.setBlock(pos, Blocks.PODZOL.defaultBlockState(), 2);
                    }
                }
            }
            int height = random.nextInt(12) + 5;
            for (int y = 0; y < height && level.getBlockState(origin.offset(0, y, 0)).isAir(); y++) {
                // This places plain bamboo; Minecraft also sets age and leaf states.
                level.setBlock(origin.offset(0, y, 0), Blocks.BAMBOO.defaultBlockState(), 2);
            }
            return true;
        }, context);
    }
}
