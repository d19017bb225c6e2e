/*
 * After the target block's grow method finishes, this passes the level and position to
 * TallPlantRootHandler. That is the same handler DoublePlantBlockMixin uses for placed tall
 * plants.
 */
package com.bratevik.rootedtrees.mixin;

import com.bratevik.rootedtrees.TallPlantRootHandler;

import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_5819;
import net.minecraft.class_8237;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_8237.class)
public class PitcherCropBlockMixin {
	@Inject(
		method = "grow",
		at = @At("TAIL")
	)
	private void rootedtrees$rootMaturePitcher(class_3218 level, class_5819 random, class_2338 pos, class_2680 state, CallbackInfo ci) {
		// Running at TAIL means the handler sees the blocks that grow has just changed at pos.
		TallPlantRootHandler.process(level, pos);
	}
}
