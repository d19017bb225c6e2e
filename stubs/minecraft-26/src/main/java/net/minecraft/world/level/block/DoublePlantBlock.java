// Stand-in for DoublePlantBlock.
package net.minecraft.world.level.block;

import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.block.state.properties.*;

public class DoublePlantBlock extends Block {
    public static final Property<DoubleBlockHalf> HALF = new Property<>();

    public DoublePlantBlock(BlockBehaviour.Properties properties) {
        super(properties);
        registerDefaultState(defaultBlockState().setValue(HALF, DoubleBlockHalf.LOWER));
    }

    public static void placeAt(LevelAccessor level, BlockState state, BlockPos pos, int flags) {
        // The upper half is skipped if setting the lower half fails, and waterlogging is never
        // copied, where the game sets both halves and copies it.
        FabricLoader.invoke(DoublePlantBlock.class, "placeAt", () -> level.setBlock(pos, state.setValue(HALF, DoubleBlockHalf.LOWER), flags)
                && level.setBlock(pos.above(), state.setValue(HALF, DoubleBlockHalf.UPPER), flags), level, state, pos, flags);
    }

    public void setPlacedBy(Level level, BlockPos pos, BlockState state, LivingEntity placer, ItemStack stack) {
        FabricLoader.invoke(DoublePlantBlock.class, "setPlacedBy",
                () -> level.setBlock(pos.above(), state.setValue(HALF, DoubleBlockHalf.UPPER), 3), level, pos, state, placer, stack);
    }
}
