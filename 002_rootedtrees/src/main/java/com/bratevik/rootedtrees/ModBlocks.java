/*
 * Creates and registers the two rooted surface blocks, each with a BlockItem under the same
 * rootedtrees id, as the static fields initialize when the class loads. Each block takes a full
 * copy of a vanilla block's properties, grass block or podzol, and is built by GrassBlock::new or
 * SnowyDirtBlock::new.
 */
package com.bratevik.rootedtrees;

import java.util.function.Function;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.GrassBlock;
import net.minecraft.world.level.block.SnowyDirtBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;

/** Registers Rooted Trees' rooted surface variants. */
public final class ModBlocks {
    public static final Block ROOTED_GRASS_BLOCK = register("rooted_grass_block", GrassBlock::new, Blocks.GRASS_BLOCK);
    public static final Block ROOTED_PODZOL = register("rooted_podzol", SnowyDirtBlock::new, Blocks.PODZOL);

    private ModBlocks() {
    }

    public static void register() {
        // Loading this class registers the blocks and their items.
    }

    /**
     * The id goes into the properties before factory.apply, since the block constructor reads it;
     * registering a path that is already in the registry throws.
     */
    private static Block register(String path, Function<BlockBehaviour.Properties, Block> factory, Block vanillaSettingsSource) {
        Identifier id = Identifier.fromNamespaceAndPath("rootedtrees", path);
        Block block = factory.apply(BlockBehaviour.Properties.ofFullCopy(vanillaSettingsSource)
                .setId(ResourceKey.create(Registries.BLOCK, id)));
        Registry.register(BuiltInRegistries.BLOCK, id, block);
        // The item shares the block's id and, through useBlockDescriptionPrefix, its description
        // key.
        Registry.register(BuiltInRegistries.ITEM, id, new BlockItem(block, new Item.Properties()
                .setId(ResourceKey.create(Registries.ITEM, id)).useBlockDescriptionPrefix()));
        return block;
    }
}
