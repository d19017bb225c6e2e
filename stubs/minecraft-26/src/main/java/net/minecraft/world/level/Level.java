// Stand-in for Level: block states kept by position.
package net.minecraft.world.level;

import java.util.*;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;

public abstract class Level implements LevelAccessor {
    private final Map<BlockPos, BlockState> blocks = new HashMap<>();
    private final RandomSource random = RandomSource.create(0);
    private final boolean clientSide;

    protected Level(boolean clientSide) {
        this.clientSide = clientSide;
    }

    public BlockState getBlockState(BlockPos pos) {
        return blocks.getOrDefault(pos, Blocks.AIR.defaultBlockState());
    }

    /**
     * Flags are ignored here: no neighbour updates or client sync happen, unlike the game; air is
     * stored by removing the entry.
     */
    public boolean setBlock(BlockPos pos, BlockState state, int flags) {
        BlockState previous = state.isAir() ? blocks.remove(pos) : blocks.put(pos, state);
        return !state.equals(previous == null ? Blocks.AIR.defaultBlockState() : previous);
    }

    public boolean isClientSide() {
        return clientSide;
    }

    public RandomSource getRandom() {
        return random;
    }
}
