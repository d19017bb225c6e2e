// Stand-in for BlockTintSource.
package net.minecraft.client.color.block;

public interface BlockTintSource {
}
