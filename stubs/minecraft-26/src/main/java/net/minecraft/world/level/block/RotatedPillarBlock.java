// Stand-in for RotatedPillarBlock.
package net.minecraft.world.level.block;

import net.minecraft.core.Direction;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.properties.Property;

public class RotatedPillarBlock extends Block {
    /**
     * Unnamed here; Minecraft's AXIS is an EnumProperty.
     */
    public static final Property<Direction.Axis> AXIS = new Property<>();

    public RotatedPillarBlock(BlockBehaviour.Properties properties) {
        super(properties);
        registerDefaultState(defaultBlockState().setValue(AXIS, Direction.Axis.Y));
    }
}
