// Stand-in for FallenTreeConfiguration.
package net.minecraft.world.level.levelgen.feature.configurations;

import net.minecraft.world.level.block.state.BlockState;

/**
 * Minecraft uses a BlockStateProvider and IntProvider.
 */
public record FallenTreeConfiguration(BlockState trunk, int logLength) {
}
