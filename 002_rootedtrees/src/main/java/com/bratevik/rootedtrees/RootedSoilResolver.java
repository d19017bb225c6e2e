/*
 * Swaps soil for rooted variants and places hanging roots beneath rooted soil. convert reports
 * through a Conversion pair whether the position ends up rooted and whether this call changed it,
 * leaving blocks with a block entity and unlisted blocks untouched. Grass and podzol become the
 * mod's rooted blocks with their snowy value carried over, while dirt and coarse dirt become
 * vanilla rooted dirt. Writes use flag 2, which updates clients without notifying neighbours.
 */
package com.bratevik.rootedtrees;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.SnowyDirtBlock;
import net.minecraft.world.level.block.state.BlockState;

public final class RootedSoilResolver {
    private static final int UPDATE_CLIENTS = 2;

    private RootedSoilResolver() {
    }

    public static Conversion convert(LevelAccessor level, BlockPos soilPos) {
        if (level.getBlockEntity(soilPos) != null) {
            return Conversion.UNSUPPORTED;
        }

        BlockState current = level.getBlockState(soilPos);
        if (isRooted(current)) {
            return Conversion.ALREADY_ROOTED;
        }

        BlockState replacement = replacementFor(current);
        if (replacement == null) {
            return Conversion.UNSUPPORTED;
        }

        // A refused or no-op write counts as unsupported rather than rooted.
        return level.setBlock(soilPos, replacement, UPDATE_CLIENTS)
                ? Conversion.CONVERTED
                : Conversion.UNSUPPORTED;
    }

    public static BlockState replacementFor(LevelAccessor level, BlockPos pos) {
        if (level.getBlockEntity(pos) != null) {
            return null;
        }
        return replacementFor(level.getBlockState(pos));
    }

    /**
     * Null for already-rooted blocks and anything unlisted, mud included.
     */
    public static BlockState replacementFor(BlockState current) {
        if (isRooted(current)) {
            return null;
        }

        if (current.is(Blocks.GRASS_BLOCK)) {
            return ModBlocks.ROOTED_GRASS_BLOCK.defaultBlockState()
                    .setValue(SnowyDirtBlock.SNOWY, current.getValue(SnowyDirtBlock.SNOWY));
        }

        if (current.is(Blocks.PODZOL)) {
            return ModBlocks.ROOTED_PODZOL.defaultBlockState()
                    .setValue(SnowyDirtBlock.SNOWY, current.getValue(SnowyDirtBlock.SNOWY));
        }

        if (current.is(Blocks.DIRT) || current.is(Blocks.COARSE_DIRT)) {
            return Blocks.ROOTED_DIRT.defaultBlockState();
        }

        return null;
    }

    /**
     * Wider than replacementFor: mud and rooted blocks pass too, so RootGenerator can stop on them
     * as a surface even though they are never converted.
     */
    public static boolean isConvertible(BlockState state) {
        return state.is(Blocks.GRASS_BLOCK)
                || state.is(Blocks.PODZOL)
                || state.is(Blocks.DIRT)
                || state.is(Blocks.COARSE_DIRT)
                || state.is(Blocks.MUD)
                || isRooted(state);
    }

    public static boolean isRooted(BlockState state) {
        return state.is(ModBlocks.ROOTED_GRASS_BLOCK)
                || state.is(ModBlocks.ROOTED_PODZOL)
                || state.is(Blocks.ROOTED_DIRT);
    }

    public static boolean placeHangingRoot(LevelAccessor level, RandomSource random, BlockPos surfacePos, float chance) {
        BlockPos hangingPos = surfacePos.below();
        BlockState current = level.getBlockState(hangingPos);
        // The spot must be plain air without fluid; this check runs before the roll, so blocked
        // spots use no random value.
        if (!current.isAir() || !current.getFluidState().isEmpty()) {
            return false;
        }
        // A chance of 1 or more skips the roll entirely.
        if (chance < 1.0F && random.nextFloat() >= chance) {
            return false;
        }

        BlockState hangingRoots = Blocks.HANGING_ROOTS.defaultBlockState();
        return hangingRoots.canSurvive(level, hangingPos)
                && level.setBlock(hangingPos, hangingRoots, UPDATE_CLIENTS);
    }

    /**
     * rooted means the block ends up rooted, changed that this call wrote it; the three constants
     * cover every outcome convert returns.
     */
    public record Conversion(boolean rooted, boolean changed) {
        private static final Conversion UNSUPPORTED = new Conversion(false, false);
        private static final Conversion ALREADY_ROOTED = new Conversion(true, false);
        private static final Conversion CONVERTED = new Conversion(true, true);
    }
}
