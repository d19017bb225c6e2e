// Stand-in for SnowyDirtBlock.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.properties.Property;

public class SnowyDirtBlock extends Block {
    /**
     * SNOWY here never follows the block above, as Minecraft's does.
     */
    public static final Property<Boolean> SNOWY = new Property<>();

    public SnowyDirtBlock(BlockBehaviour.Properties properties) {
        super(properties);
        registerDefaultState(defaultBlockState().setValue(SNOWY, false));
    }
}
