// Stand-in for TreeConfiguration.
package net.minecraft.world.level.levelgen.feature.configurations;

import net.minecraft.world.level.block.state.BlockState;

/**
 * Minecraft gives height through a trunk placer.
 */
public record TreeConfiguration(BlockState trunk, BlockState foliage, int height) {
}
