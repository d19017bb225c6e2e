// Stand-in for FallenTreeFeature: an upright stump with a log lying beside it.
package net.minecraft.world.level.levelgen.feature;

import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.core.*;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.RotatedPillarBlock;
import net.minecraft.world.level.levelgen.feature.configurations.FallenTreeConfiguration;

public class FallenTreeFeature {
    public boolean place(FeaturePlaceContext<FallenTreeConfiguration> context) {
        return FabricLoader.invoke(FallenTreeFeature.class, "place", () -> {
            WorldGenLevel level = context.level();
            BlockPos origin = context.origin();
            if (!level.getBlockState(origin.below()).is(BlockTags.DIRT)) {
                return false;
            }
            level.setBlock(origin, context.config().trunk().setValue(RotatedPillarBlock.AXIS, Direction.Axis.Y), 19);
            // The log always runs along +X, one block from the stump; Minecraft picks a random
            // side and checks the ground first.
            for (int x = 2; x < 2 + context.config().logLength(); x++) {
                level.setBlock(origin.offset(x, 0, 0), context.config().trunk().setValue(RotatedPillarBlock.AXIS, Direction.Axis.X), 19);
            }
            return true;
        }, context);
    }
}
