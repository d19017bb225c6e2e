// Stand-in for BlockBehaviour.
package net.minecraft.world.level.block.state;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;

public abstract class BlockBehaviour {
    protected BlockBehaviour(Properties properties) {
    }

    protected boolean canSurvive(BlockState state, LevelAccessor level, BlockPos pos) {
        return true;
    }

    public static class Properties {
        public static Properties of() {
            return new Properties();
        }

        /**
         * This copies nothing from the block; Minecraft copies all its settings.
         */
        public static Properties ofFullCopy(BlockBehaviour block) {
            return new Properties();
        }

        public Properties setId(ResourceKey<Block> id) {
            return this;
        }
    }
}
