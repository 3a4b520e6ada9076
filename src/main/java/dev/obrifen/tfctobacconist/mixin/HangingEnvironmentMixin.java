/*
 * Adjusts hanging tobacco's campfire, side-rain and pergola-sun checks with TobaccoClimate. Smoke
 * found below counts as a lit campfire, rain exposure is worked out again from scratch, and
 * sunlight is denied outside natural conditions.
 */
package dev.obrifen.tfctobacconist.mixin;

import com.diggydwarff.tobacconistmod.block.entity.HangingTobaccoBlockEntity;

import dev.obrifen.tfctobacconist.TobaccoClimate;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.Level;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(value = HangingTobaccoBlockEntity.class, remap = false)
public abstract class HangingEnvironmentMixin {
    @Inject(method = "isOverLitCampfire", at = @At("RETURN"), cancellable = true)
    private static void tfct$fire(Level level, BlockPos pos, CallbackInfoReturnable<Boolean> cir) { if (TobaccoClimate.smokeBelow(level, pos, 2)) cir.setReturnValue(true); }
    @Inject(method = "isSideRainExposed", at = @At("HEAD"), cancellable = true)
    private static void tfct$rain(Level level, BlockPos pos, CallbackInfoReturnable<Boolean> cir) {
        boolean wet = TobaccoClimate.raining(level, pos);
        // Checks the eight positions beside the block and beside the block below it. Each counts
        // only when it is both open and raining, and rain at the block itself also counts.
        for (Direction d : Direction.Plane.HORIZONTAL) for (BlockPos side : new BlockPos[]{pos.relative(d), pos.below().relative(d)})
            wet |= TobaccoClimate.open(level, side) && TobaccoClimate.raining(level, side);
        // Set at HEAD, so the original check is skipped entirely.
        cir.setReturnValue(wet);
    }
    @Inject(method = "hasPergolaSunlight", at = @At("RETURN"), cancellable = true)
    private static void tfct$sun(Level level, BlockPos pos, CallbackInfoReturnable<Boolean> cir) { if (!TobaccoClimate.naturalConditions(level, pos)) cir.setReturnValue(false); }
}
