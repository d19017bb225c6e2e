// Stand-in for BlockTags.
package net.minecraft.tags;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.world.level.block.Block;

public final class BlockTags {
    public static final TagKey<Block> DIRT = TagKey.create(Registries.BLOCK, Identifier.parse("dirt"));
    public static final TagKey<Block> OVERWORLD_NATURAL_LOGS = TagKey.create(Registries.BLOCK, Identifier.parse("overworld_natural_logs"));
    public static final TagKey<Block> SUPPORTS_CROPS = TagKey.create(Registries.BLOCK, Identifier.parse("supports_crops"));
}
