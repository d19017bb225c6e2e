/*
 * Adds roots under bamboo that world generation places. After BambooFeature.place finishes, a
 * successful placement passes the feature's level, random source and origin to
 * BambooRootGenerator. The result goes to RootedTreesDebug.
 */
package com.bratevik.rootedtrees.mixin;

import com.bratevik.rootedtrees.BambooRootGenerator;
import com.bratevik.rootedtrees.BambooRootResult;
import com.bratevik.rootedtrees.RootedTreesDebug;

import net.minecraft.world.level.levelgen.feature.BambooFeature;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;
import net.minecraft.world.level.levelgen.feature.configurations.ProbabilityFeatureConfiguration;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(BambooFeature.class)
public class BambooFeatureMixin {
    /**
     * RETURN fires before every return in place, so this sees the final success flag.
     */
    @Inject(method = "place", at = @At("RETURN"))
    private void rootedtrees$generateNaturalBambooRoots(
            FeaturePlaceContext<ProbabilityFeatureConfiguration> context,
            CallbackInfoReturnable<Boolean> cir) {
        // Failed placements get no roots, since no bamboo exists to anchor them.
        if (!cir.getReturnValueZ()) {
            return;
        }

        // Reusing the feature's random keeps root shapes tied to its placement randomness.
        BambooRootResult result = BambooRootGenerator.generate(
                context.level(),
                context.random(),
                context.origin()
        );
        RootedTreesDebug.recordBamboo(result);
    }
}
