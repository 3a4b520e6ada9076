/*
 * Ties air drying and smoke detection for hanging tobacco and drying racks to TobaccoClimate
 * checks.
 */
package dev.obrifen.tfctobacconist.mixin;

import com.diggydwarff.tobacconistmod.block.entity.HangingTobaccoBlockEntity;
import com.diggydwarff.tobacconistmod.block.entity.TobaccoDryingRackBlockEntity;

import dev.obrifen.tfctobacconist.TobaccoClimate;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(value = { HangingTobaccoBlockEntity.class, TobaccoDryingRackBlockEntity.class }, remap = false)
public abstract class CuringEnvironmentMixin {
    @Inject(method = "canAirDry", at = @At("RETURN"), cancellable = true)
    private static void tfct$air(Level level, BlockPos pos, CallbackInfoReturnable<Boolean> cir) {
        boolean hanging = level.getBlockEntity(pos) instanceof HangingTobaccoBlockEntity;
        // The entity at pos decides the rule: hanging tobacco needs both the original result and
        // airDry, while anything else uses airDry alone and drops the original.
        cir.setReturnValue((!hanging || cir.getReturnValue()) && TobaccoClimate.airDry(level, pos));
    }

    @Inject(method = "hasSmokeContaminationNearby", at = @At("RETURN"), cancellable = true)
    private static void tfct$smoke(Level level, BlockPos pos, CallbackInfoReturnable<Boolean> cir) {
        // Can only add smoke: a true original result stays true, and smoke found by TobaccoClimate
        // turns false into true.
        if (TobaccoClimate.nearbySmoke(level, pos)) cir.setReturnValue(true);
    }
}
