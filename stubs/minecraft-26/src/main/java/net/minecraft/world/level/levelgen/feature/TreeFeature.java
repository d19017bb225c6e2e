// Stand-in for TreeFeature: a log trunk with leaves on dirt.
package net.minecraft.world.level.levelgen.feature;

import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.core.BlockPos;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.levelgen.feature.configurations.TreeConfiguration;

public class TreeFeature {
    public boolean place(FeaturePlaceContext<TreeConfiguration> context) {
        return FabricLoader.invoke(TreeFeature.class, "place", () -> {
            WorldGenLevel level = context.level();
            BlockPos origin = context.origin();
            TreeConfiguration config = context.config();
            if (!level.getBlockState(origin.below()).is(BlockTags.DIRT)) {
                return false;
            }
            for (int y = 0; y < config.height(); y++) {
                level.setBlock(origin.offset(0, y, 0), config.trunk(), 19);
            }
            // This is a 5 by 3 by 5 block of leaves over the top; Minecraft shapes foliage with a
            // foliage placer.
            for (BlockPos pos : BlockPos.betweenClosed(origin.offset(-2, config.height() - 2, -2), origin.offset(2, config.height(), 2))) {
                if (level.getBlockState(pos).isAir()) {
                    level.setBlock(pos, config.foliage(), 19);
                }
            }
            return true;
        }, context);
    }
}
