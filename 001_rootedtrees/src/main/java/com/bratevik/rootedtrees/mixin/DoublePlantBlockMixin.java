/*
 * Runs TallPlantRootHandler at a two-block plant's position after it is put into the world. The
 * static placeAt path and the instance onPlaced path are both covered, and both inject at TAIL,
 * after the original method has done its placement. Only the level and position reach the handler.
 */
package com.bratevik.rootedtrees.mixin;

import com.bratevik.rootedtrees.TallPlantRootHandler;

import net.minecraft.class_1309;
import net.minecraft.class_1799;
import net.minecraft.class_1936;
import net.minecraft.class_1937;
import net.minecraft.class_2320;
import net.minecraft.class_2338;
import net.minecraft.class_2680;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_2320.class)
public class DoublePlantBlockMixin {
	/**
	 * placeAt is static, so this handler must be static as well.
	 */
	@Inject(method = "placeAt", at = @At("TAIL"))
	private static void rootedtrees$rootGeneratedTallPlant(class_1936 level, class_2680 state, class_2338 pos, int flags, CallbackInfo ci) {
		TallPlantRootHandler.process(level, pos);
	}

	/**
	 * The placer and item stack are ignored, so the handler sees the same inputs as on the placeAt
	 * path.
	 */
	@Inject(method = "onPlaced", at = @At("TAIL"))
	private void rootedtrees$rootPlacedTallPlant(class_1937 level, class_2338 pos, class_2680 state, class_1309 placer, class_1799 stack, CallbackInfo ci) {
		TallPlantRootHandler.process(level, pos);
	}
}
