/*
 * Hooks the return of TreeFeature.place so that, after a successful placement, roots are generated
 * at the tree's origin through RootGenerator and the result is recorded in RootedTreesDebug. Every
 * call is counted first, whether or not it succeeded. Logging happens only while the count
 * returned by successfulTree is at most 20.
 */
package com.bratevik.rootedtrees.mixin;

import com.bratevik.rootedtrees.RootGenerationResult;
import com.bratevik.rootedtrees.RootGenerator;
import com.bratevik.rootedtrees.RootedTrees;
import com.bratevik.rootedtrees.RootedTreesDebug;

import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;
import net.minecraft.world.level.levelgen.feature.TreeFeature;
import net.minecraft.world.level.levelgen.feature.configurations.TreeConfiguration;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(TreeFeature.class)
public class TreeFeatureMixin {
    @Inject(method = "place", at = @At("RETURN"))
    private void rootedtrees$generateRoots(FeaturePlaceContext<TreeConfiguration> context,
                                           CallbackInfoReturnable<Boolean> cir) {
        RootedTreesDebug.hookCalled();
        // The hook is injected at RETURN, so it reads the original placement result; a failed
        // placement generates no roots.
        boolean success = cir.getReturnValueZ();
        if (success) {
            long successful = RootedTreesDebug.successfulTree();
            if (successful <= 20) {
                RootedTrees.LOGGER.info("[Rooted Trees] Tree hook fired: origin={}, success={}",
                        context.origin(), success);
            }
            // Uses the placement context's own level and random source rather than separate ones.
            RootGenerationResult result = RootGenerator.generate(context.level(), context.random(), context.origin());
            RootedTreesDebug.record(result);
            if (successful <= 20) {
                RootedTrees.LOGGER.info("[Rooted Trees] Root result: anchors={}, converted={}, hangingRoots={}",
                        result.anchorCount(), result.convertedBlockCount(), result.hangingRootCount());
            }
        }
    }
}
