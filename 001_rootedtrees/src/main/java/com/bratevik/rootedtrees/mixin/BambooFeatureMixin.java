/*
 * Adds roots after the target feature's generate method succeeds. The HEAD injection records the
 * block state below the origin before generation can change it. The RETURN injection passes that
 * recorded state, three values from the feature context and a caller label to BambooRootGenerator,
 * then hands the result to RootedTreesDebug. The two injections must pair up on the same thread,
 * and the stored state is removed on both return paths.
 */
package com.bratevik.rootedtrees.mixin;

import com.bratevik.rootedtrees.BambooRootGenerator;
import com.bratevik.rootedtrees.BambooRootResult;
import com.bratevik.rootedtrees.RootedTreesDebug;

import net.minecraft.class_2680;
import net.minecraft.class_2942;
import net.minecraft.class_3133;
import net.minecraft.class_5821;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_2942.class)
public class BambooFeatureMixin {
	@Unique
	private static final ThreadLocal<class_2680> ROOTEDTREES_ORIGINAL_ANCHOR_SOIL = new ThreadLocal<>();

	// Remember the soil below the origin before the feature can change it.
	@Inject(method = "generate", at = @At("HEAD"))
	private void rootedtrees$captureNaturalBambooSoil(class_5821<class_3133> context, CallbackInfoReturnable<Boolean> cir) {
		ROOTEDTREES_ORIGINAL_ANCHOR_SOIL.set(context.method_33652().method_8320(context.method_33655().method_10074()));
	}

	@Inject(method = "generate", at = @At("RETURN"))
	private void rootedtrees$generateNaturalBambooRoots(class_5821<class_3133> context, CallbackInfoReturnable<Boolean> cir) {
		// A false return adds no roots. The captured state is still removed so a later call on
		// this thread cannot read it.
		if (!cir.getReturnValue()) {
			ROOTEDTREES_ORIGINAL_ANCHOR_SOIL.remove();
			return;
		}

		BambooRootResult result = BambooRootGenerator.generate(
			context.method_33652(),
			context.method_33654(),
			context.method_33655(),
			ROOTEDTREES_ORIGINAL_ANCHOR_SOIL.get(),
			"BambooFeature.generate"
		);
		// It is removed before recording, so the slot is already empty when RootedTreesDebug runs.
		ROOTEDTREES_ORIGINAL_ANCHOR_SOIL.remove();
		RootedTreesDebug.recordBamboo(result);
	}
}
