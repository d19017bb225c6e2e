/*
 * Registers the client-side tint for the rooted grass block, so it is colored by the same grass
 * tint source that the grass block uses.
 */
package com.bratevik.rootedtrees.client;

import com.bratevik.rootedtrees.ModBlocks;

import java.util.List;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.rendering.v1.BlockColorRegistry;
import net.minecraft.client.color.block.BlockTintSources;

public class RootedTreesClient implements ClientModInitializer {

    @Override
    public void onInitializeClient() {
        BlockColorRegistry.register(List.of(BlockTintSources.grassBlock()), ModBlocks.ROOTED_GRASS_BLOCK);
    }
}
