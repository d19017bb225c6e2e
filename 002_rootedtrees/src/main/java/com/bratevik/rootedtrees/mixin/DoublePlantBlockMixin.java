/*
 * Adds roots under two-block plants on two paths. These are the static placeAt helper, used when
 * code places the plant, and setPlacedBy, called after an entity places it. Both hand the level
 * and lower position to TallPlantRootHandler.process, which decides whether roots go there.
 */
package com.bratevik.rootedtrees.mixin;

import com.bratevik.rootedtrees.TallPlantRootHandler;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.DoublePlantBlock;
import net.minecraft.world.level.block.state.BlockState;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(DoublePlantBlock.class)
public class DoublePlantBlockMixin {
    /**
     * placeAt is static, so this hook is static too and gets a LevelAccessor rather than a full
     * Level.
     */
    @Inject(
            method = "placeAt",
            at = @At("TAIL")
    )
    private static void rootedtrees$rootGeneratedTallPlant(
            LevelAccessor level,
            BlockState state,
            BlockPos pos,
            int flags,
            CallbackInfo ci
    ) {
        TallPlantRootHandler.process(level, pos);
    }

    /**
     * Covers plants placed by an entity; the placer and item stack are not used.
     */
    @Inject(
            method = "setPlacedBy",
            at = @At("TAIL")
    )
    private void rootedtrees$rootPlacedTallPlant(
            Level level,
            BlockPos pos,
            BlockState state,
            LivingEntity placer,
            ItemStack stack,
            CallbackInfo ci
    ) {
        TallPlantRootHandler.process(level, pos);
    }
}
