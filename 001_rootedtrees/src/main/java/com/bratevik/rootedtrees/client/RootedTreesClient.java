/*
 * Client-side setup for the rooted grass block: it assigns the block a render layer through
 * BlockRenderLayerMap and registers a block colour provider and an item colour provider. Both
 * providers colour only tint index 0; every other index gets NO_TINT.
 */
package com.bratevik.rootedtrees.client;

import com.bratevik.rootedtrees.ModBlocks;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.blockrenderlayer.v1.BlockRenderLayerMap;
import net.fabricmc.fabric.api.client.rendering.v1.ColorProviderRegistry;
import net.minecraft.class_1163;
import net.minecraft.class_1921;
import net.minecraft.class_1933;

@Environment(EnvType.CLIENT)
public class RootedTreesClient implements ClientModInitializer {
	/**
	 * Only quads with this tint index receive a computed colour.
	 */
	private static final int GRASS_TINT_INDEX = 0;
	private static final int NO_TINT = -1;

	@Override
	public void onInitializeClient() {
		BlockRenderLayerMap.INSTANCE.putBlock(ModBlocks.ROOTED_GRASS_BLOCK, class_1921.method_23579());

		ColorProviderRegistry.BLOCK.register(
			(state, level, pos, tintIndex) -> {
				if (tintIndex != GRASS_TINT_INDEX) {
					return NO_TINT;
				}

				// The position-based lookup needs both a level and a position. If either is null,
				// the provider returns the fixed default from class_1933 instead.
				return level != null && pos != null ? class_1163.method_4962(level, pos) : class_1933.method_49724();
			},
			ModBlocks.ROOTED_GRASS_BLOCK
		);

		// Item stacks carry no position, so the item form always gets the same fixed default that
		// the block uses when it has no context.
		ColorProviderRegistry.ITEM.register(
			(stack, tintIndex) -> tintIndex == GRASS_TINT_INDEX ? class_1933.method_49724() : NO_TINT,
			ModBlocks.ROOTED_GRASS_BLOCK
		);
	}
}
