/*
 * Changes the tobacco drying rack's environment checks to use TobaccoClimate. Smoke one block
 * below counts as a lit campfire. Whether rain hits the rack is decided only by TobaccoClimate.
 * Direct sunlight is denied outside natural conditions. Blocks in the common glass block or glass
 * pane tags count as a glass roof.
 */
package dev.obrifen.tfctobacconist.mixin;

import com.diggydwarff.tobacconistmod.block.entity.TobaccoDryingRackBlockEntity;

import dev.obrifen.tfctobacconist.TobaccoClimate;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(value = TobaccoDryingRackBlockEntity.class, remap = false)
public abstract class RackEnvironmentMixin {
    @Inject(method = "isOverLitCampfire", at = @At("RETURN"), cancellable = true)
    private static void tfct$fire(Level level, BlockPos pos, CallbackInfoReturnable<Boolean> cir) {
        // Can only add a campfire and never removes one that the original check found.
        if (TobaccoClimate.smokeBelow(level, pos, 1)) cir.setReturnValue(true);
    }

    @Inject(method = "isDirectRain", at = @At("HEAD"), cancellable = true)
    private static void tfct$rain(Level level, BlockPos pos, CallbackInfoReturnable<Boolean> cir) {
        // This runs at HEAD and always sets a value, so it replaces the original isDirectRain
        // result on every call.
        cir.setReturnValue(TobaccoClimate.raining(level, TobaccoClimate.exposure(level, pos)));
    }

    @Inject(method = "hasDirectSunlight", at = @At("RETURN"), cancellable = true)
    private static void tfct$sun(Level level, BlockPos pos, CallbackInfoReturnable<Boolean> cir) {
        // Can only switch sunlight off, so a false original result is never turned true.
        if (!TobaccoClimate.naturalConditions(level, pos)) cir.setReturnValue(false);
    }

    @Inject(method = "isGlassRoof", at = @At("RETURN"), cancellable = true)
    private static void tfct$glass(BlockState state, CallbackInfoReturnable<Boolean> cir) {
        // Tags in the shared "c" namespace let glass from other mods count as a roof.
        if (state.is(TagKey.create(Registries.BLOCK, ResourceLocation.fromNamespaceAndPath("c", "glass_blocks")))
                || state.is(TagKey.create(Registries.BLOCK, ResourceLocation.fromNamespaceAndPath("c", "glass_panes")))) {
            cir.setReturnValue(true);
        }
    }
}
