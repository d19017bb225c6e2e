/*
 * Hooks each return of the tree feature's generate method and, only when it returned true, runs
 * RootGenerator.generate on three values from the feature context and passes the result to
 * RootedTreesDebug.record. The value from RootedTreesDebug.successfulTree gates logging of the
 * origin and root counts to values of at most 20.
 */
package com.bratevik.rootedtrees.mixin;

import com.bratevik.rootedtrees.RootGenerationResult;
import com.bratevik.rootedtrees.RootGenerator;
import com.bratevik.rootedtrees.RootedTrees;
import com.bratevik.rootedtrees.RootedTreesDebug;

import net.minecraft.class_2944;
import net.minecraft.class_4643;
import net.minecraft.class_5821;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_2944.class)
public class TreeFeatureMixin {
	@Inject(
		method = "generate(Lnet/minecraft/world/gen/feature/util/FeatureContext;)Z",
		at = @At("RETURN")
	)
	private void rootedtrees$generateRoots(class_5821<class_4643> context, CallbackInfoReturnable<Boolean> cir) {
		// Called on every return, failed generations included, unlike successfulTree below.
		RootedTreesDebug.hookCalled();
		boolean success = cir.getReturnValue();

		if (success) {
			long successful = RootedTreesDebug.successfulTree();

			// A value of 21 or more skips this log; the result log below uses the same value, so
			// both appear or neither.
			if (successful <= 20) {
				RootedTrees.LOGGER.info("[Rooted Trees] Tree hook fired: origin={}, success={}", context.method_33655(), success);
			}

			// Roots are generated and recorded whether or not logging happens.
			RootGenerationResult result = RootGenerator.generate(context.method_33652(), context.method_33654(), context.method_33655());
			RootedTreesDebug.record(result);

			if (successful <= 20) {
				RootedTrees.LOGGER.info(
					"[Rooted Trees] Root result: anchors={}, converted={}, hangingRoots={}",
					result.anchorCount(),
					result.convertedBlockCount(),
					result.hangingRootCount()
				);
			}
		}
	}
}
