/*
 * Makes the hookah fuel multiplier at least 1.0 for any item in this mod's hookah_fuels item tag.
 * Items outside the tag keep the multiplier the original method returned.
 */
package dev.obrifen.tfctobacconist.mixin;

import com.diggydwarff.tobacconistmod.util.HookahFuelHelper;

import dev.obrifen.tfctobacconist.TFCTobacconist;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.ItemStack;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(value = HookahFuelHelper.class, remap = false)
public abstract class HookahFuelMixin {
    @Inject(method = "getMultiplier", at = @At("RETURN"), cancellable = true)
    private static void tfct$fuel(ItemStack stack, CallbackInfoReturnable<Float> cir) {
        if (stack.is(TagKey.create(Registries.ITEM, ResourceLocation.fromNamespaceAndPath(TFCTobacconist.ID, "hookah_fuels")))) {
            // Only raises the value and never lowers it: an original 0.0 becomes 1.0, while 1.5
            // stays 1.5.
            cir.setReturnValue(Math.max(1.0F, cir.getReturnValueF()));
        }
    }
}
