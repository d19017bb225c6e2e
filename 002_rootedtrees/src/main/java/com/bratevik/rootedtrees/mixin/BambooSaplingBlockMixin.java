/*
 * Adds roots when a bamboo sapling grows. Once growBamboo completes, the server generates roots at
 * the sapling's position and records the result for debugging.
 */
package com.bratevik.rootedtrees.mixin;

import com.bratevik.rootedtrees.BambooRootGenerator;
import com.bratevik.rootedtrees.BambooRootResult;
import com.bratevik.rootedtrees.RootedTreesDebug;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BambooSaplingBlock;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(BambooSaplingBlock.class)
public class BambooSaplingBlockMixin {
    @Inject(method = "growBamboo", at = @At("TAIL"))
    private void rootedtrees$generatePlantedBambooRoots(Level level, BlockPos pos, CallbackInfo ci) {
        // Client-side calls are skipped, so roots are only placed, and counted in
        // RootedTreesDebug, on the server.
        if (level.isClientSide()) {
            return;
        }

        // Uses the level's own random, unlike the feature mixin, which has a context random.
        BambooRootResult result = BambooRootGenerator.generate(level, level.getRandom(), pos);
        RootedTreesDebug.recordBamboo(result);
    }
}
