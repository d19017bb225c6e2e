/*
 * Adds roots to pitcher crops as they grow. After every grow call, whatever the increase, the
 * server level and crop position go to TallPlantRootHandler.process. That handler decides whether
 * roots are placed.
 */
package com.bratevik.rootedtrees.mixin;

import com.bratevik.rootedtrees.TallPlantRootHandler;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.block.PitcherCropBlock;
import net.minecraft.world.level.block.state.BlockState;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(PitcherCropBlock.class)
public class PitcherCropBlockMixin {
    /**
     * TAIL runs after grow has updated the crop, so the handler sees the new blocks.
     */
    @Inject(
            method = "grow",
            at = @At("TAIL")
    )
    private void rootedtrees$rootMaturePitcher(
            ServerLevel level,
            BlockState state,
            BlockPos pos,
            int increase,
            CallbackInfo ci
    ) {
        TallPlantRootHandler.process(level, pos);
    }
}
