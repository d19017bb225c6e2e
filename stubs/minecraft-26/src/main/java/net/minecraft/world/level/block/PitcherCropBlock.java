// Stand-in for PitcherCropBlock.
package net.minecraft.world.level.block;

import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.block.state.properties.*;

public class PitcherCropBlock extends DoublePlantBlock {
    /**
     * Unnamed and without range here; in Minecraft AGE is the integer property AGE_4, limited to 0
     * to 4.
     */
    public static final Property<Integer> AGE = new Property<>();
    public static final int MAX_AGE = 4;

    public PitcherCropBlock(BlockBehaviour.Properties properties) {
        super(properties);
        registerDefaultState(defaultBlockState().setValue(AGE, 0));
    }

    public void grow(ServerLevel level, BlockState state, BlockPos pos, int increase) {
        FabricLoader.invoke(PitcherCropBlock.class, "grow", () -> {
            BlockState grown = state.setValue(AGE, Math.min(MAX_AGE, state.getValue(AGE) + increase));
            return level.setBlock(pos, grown, 2) && (grown.getValue(AGE) < 3
                    || level.setBlock(pos.above(), grown.setValue(HALF, DoubleBlockHalf.UPPER), 2));
        }, level, state, pos, increase);
    }
}
