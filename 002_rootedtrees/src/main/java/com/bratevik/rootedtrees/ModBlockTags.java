/*
 * Defines the block tag key rootedtrees:rooted_tall_plants; the key only names the tag, and its
 * member blocks come from tag data loaded at runtime.
 */
package com.bratevik.rootedtrees;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.block.Block;

public final class ModBlockTags {
    public static final TagKey<Block> ROOTED_TALL_PLANTS = TagKey.create(
            Registries.BLOCK,
            Identifier.fromNamespaceAndPath("rootedtrees", "rooted_tall_plants")
    );

    private ModBlockTags() {
    }
}
