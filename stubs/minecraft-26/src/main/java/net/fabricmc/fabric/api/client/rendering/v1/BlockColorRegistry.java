// Stand-in for Fabric API's BlockColorRegistry.
package net.fabricmc.fabric.api.client.rendering.v1;

import java.util.*;

import net.minecraft.client.color.block.BlockTintSource;
import net.minecraft.world.level.block.Block;

public final class BlockColorRegistry {
    private static final Map<Block, List<BlockTintSource>> TINTS = new HashMap<>();

    public static void register(List<BlockTintSource> tintSources, Block... blocks) {
        for (Block block : blocks) {
            TINTS.put(block, tintSources);
        }
    }

    public static List<BlockTintSource> get(Block block) {
        return TINTS.get(block);
    }
}
