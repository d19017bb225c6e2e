/*
 * Intercepts a surface-decay check in MudEnvironmentHandler; @Pseudo lets the mixin target a class
 * that may not be present. Before the original runs, RootedMuddyWorldCompat is asked two things in
 * order. Keeping the surface under bamboo returns false with no change. Otherwise, a non-null
 * replacement state is set and its result returned in place of the original logic. When neither
 * applies, the original method runs as normal.
 */
package com.bratevik.rootedtrees.mixin;

import com.bratevik.rootedtrees.RootedMuddyWorldCompat;
import com.bratevik.rootedtrees.RootedTrees;

import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_7923;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Pseudo;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Pseudo
@Mixin(targets = "com.bratevik.muddyworld.world.MudEnvironmentHandler", remap = false)
public class MuddyWorldCoveredSurfaceMixin {
	@Unique
	private static int rootedtrees$surfaceDebugLogs;

	@Inject(method = "tryCoveredMuddySurfaceDecay", at = @At("HEAD"), cancellable = true, remap = false)
	private static void rootedtrees$keepMuddySurfaceUnderBamboo(
		class_3218 level,
		class_2338 pos,
		class_2680 state,
		String system,
		CallbackInfoReturnable<Boolean> cir
	) {
		if (RootedMuddyWorldCompat.shouldKeepMuddySurfaceUnderBamboo(level, pos, state)) {
			rootedtrees$debugSurfaceCheck(level, pos, state, true, "unchanged");
			// false reports that no decay happened. setReturnValue on a cancellable injection also
			// skips the original method.
			cir.setReturnValue(false);
			return;
		}

		class_2680 replacement = RootedMuddyWorldCompat.coveredRootedMuddySurfaceReplacement(level, pos, state);

		// A null replacement leaves the injection without a result, so the original decay logic
		// runs.
		if (replacement != null) {
			rootedtrees$debugSurfaceCheck(level, pos, state, false, class_7923.field_41175.method_10221(replacement.method_26204()).toString());
			// The result of level.method_8501(pos, replacement) becomes the decay method's result.
			cir.setReturnValue(level.method_8501(pos, replacement));
		}
	}

	@Unique
	private static void rootedtrees$debugSurfaceCheck(class_3218 level, class_2338 pos, class_2680 state, boolean canSurvive, String replacement) {
		// Logs only in a development environment and only for the first 20 checks. For example,
		// the 21st check returns here without logging.
		if (!FabricLoader.getInstance().isDevelopmentEnvironment() || rootedtrees$surfaceDebugLogs >= 20) {
			return;
		}

		rootedtrees$surfaceDebugLogs++;
		class_2680 above = level.method_8320(pos.method_10084());
		RootedTrees.LOGGER.info(
			"[Rooted Trees] Rooted muddy surface check: source={}, above={}, canSurvive={}, replacement={}",
			class_7923.field_41175.method_10221(state.method_26204()),
			class_7923.field_41175.method_10221(above.method_26204()),
			canSurvive,
			replacement
		);
	}
}
