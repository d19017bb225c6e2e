/*
 * Adds roots under fallen-tree stumps. After FallenTreeFeature.place succeeds, it reads the origin
 * block. Only an upright log passing RootGenerator.isVanillaLog is used. It becomes the single
 * anchor for RootGenerator.generateFromAnchors, and the result goes to RootedTreesDebug.
 */
package com.bratevik.rootedtrees.mixin;

import com.bratevik.rootedtrees.RootGenerationResult;
import com.bratevik.rootedtrees.RootGenerator;
import com.bratevik.rootedtrees.RootedTreesDebug;

import java.util.Set;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.block.RotatedPillarBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.feature.FallenTreeFeature;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;
import net.minecraft.world.level.levelgen.feature.configurations.FallenTreeConfiguration;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(FallenTreeFeature.class)
public class FallenTreeFeatureMixin {
    /**
     * RETURN runs after the stump and fallen log have been written, so the origin block can be
     * inspected.
     */
    @Inject(method = "place", at = @At("RETURN"))
    private void rootedtrees$generateStumpRoots(
            FeaturePlaceContext<FallenTreeConfiguration> context,
            CallbackInfoReturnable<Boolean> cir) {
        // Failed placements left no stump, so nothing is rooted.
        if (!cir.getReturnValueZ()) {
            return;
        }

        BlockPos stump = context.origin();
        BlockState state = context.level().getBlockState(stump);
        // Root only a vertical vanilla log: a horizontal or other-axis log, a non-log, or a state
        // without AXIS leaves no roots.
        if (!RootGenerator.isVanillaLog(state) || !state.hasProperty(RotatedPillarBlock.AXIS)
                || state.getValue(RotatedPillarBlock.AXIS) != Direction.Axis.Y) {
            return;
        }

        // The stump is its own start position and only anchor, so roots spread from that one
        // block.
        RootGenerationResult result = RootGenerator.generateFromAnchors(
                context.level(),
                context.random(),
                stump,
                Set.of(stump)
        );
        RootedTreesDebug.recordFallenTree(result);
    }
}
