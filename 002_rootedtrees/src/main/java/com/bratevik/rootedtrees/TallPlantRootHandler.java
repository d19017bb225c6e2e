/*
 * Checks a two-block tall plant at a given position and, if it is a tagged rooted tall plant whose
 * lower and upper halves match, converts the soil block beneath it through RootedSoilResolver.
 * Nothing runs on the client side. A pitcher crop counts only at its maximum age, and only if the
 * replacement soil still supports crops. Debug counters are bumped for each qualifying plant, each
 * mature pitcher and each actual conversion.
 */
package com.bratevik.rootedtrees;

import net.minecraft.core.BlockPos;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.DoublePlantBlock;
import net.minecraft.world.level.block.PitcherCropBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.DoubleBlockHalf;

public final class TallPlantRootHandler {
    private TallPlantRootHandler() {
    }

    public static void process(LevelAccessor level, BlockPos pos) {
        if (level instanceof Level concreteLevel && concreteLevel.isClientSide()) {
            return;
        }

        BlockState state = level.getBlockState(pos);
        // Either half may be passed in: an upper half is mapped to the block below, so an upper
        // half at y=65 has its lower half read at y=64.
        BlockPos lowerPos = state.hasProperty(DoublePlantBlock.HALF)
                && state.getValue(DoublePlantBlock.HALF) == DoubleBlockHalf.UPPER
                ? pos.below()
                : pos;
        BlockState lower = level.getBlockState(lowerPos);
        if (!lower.is(ModBlockTags.ROOTED_TALL_PLANTS)
                || !lower.hasProperty(DoublePlantBlock.HALF)
                || lower.getValue(DoublePlantBlock.HALF) != DoubleBlockHalf.LOWER) {
            return;
        }

        BlockState upper = level.getBlockState(lowerPos.above());
        // Both halves must be the same block, which rules out an upper half belonging to a
        // different plant.
        if (!upper.is(lower.getBlock())
                || !upper.hasProperty(DoublePlantBlock.HALF)
                || upper.getValue(DoublePlantBlock.HALF) != DoubleBlockHalf.UPPER) {
            return;
        }

        boolean pitcher = lower.is(Blocks.PITCHER_CROP);
        if (pitcher && (!lower.hasProperty(PitcherCropBlock.AGE) || lower.getValue(PitcherCropBlock.AGE) < PitcherCropBlock.MAX_AGE)) {
            return;
        }

        RootedTreesDebug.tallPlantEvent();
        if (pitcher) {
            RootedTreesDebug.pitcherMaturityEvent();
        }
        BlockPos soilPos = lowerPos.below();
        BlockState replacement = RootedSoilResolver.replacementFor(level, soilPos);
        // A null replacement means there is nothing to convert; a pitcher is also refused soil
        // that is not tagged as supporting crops.
        if (replacement == null || pitcher && !replacement.is(BlockTags.SUPPORTS_CROPS)) {
            return;
        }

        RootedSoilResolver.Conversion conversion = RootedSoilResolver.convert(level, soilPos);
        if (conversion.changed()) {
            RootedTreesDebug.tallPlantConverted();
        }
    }
}
