// Stand-in for BambooSaplingBlock.
package net.minecraft.world.level.block;

import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class BambooSaplingBlock extends Block {
    public BambooSaplingBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    public void growBamboo(Level level, BlockPos pos) {
        // Uses the default leaves, where the game gives the new bamboo small leaves.
        FabricLoader.invoke(BambooSaplingBlock.class, "growBamboo", () -> level.setBlock(pos.above(), Blocks.BAMBOO.defaultBlockState(), 3)
                && level.setBlock(pos, Blocks.BAMBOO.defaultBlockState(), 3), level, pos);
    }
}
