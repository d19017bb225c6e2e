// Stand-in for BlockTintSources.
package net.minecraft.client.color.block;

public final class BlockTintSources {
    private static final BlockTintSource GRASS_BLOCK = new BlockTintSource() { };

    public static BlockTintSource grassBlock() {
        return GRASS_BLOCK;
    }
}
