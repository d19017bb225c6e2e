// Stand-in for block state Property.
package net.minecraft.world.level.block.state.properties;

public class Property<T extends Comparable<T>> {
}
