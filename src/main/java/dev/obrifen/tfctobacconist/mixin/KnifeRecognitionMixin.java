/*
 * Makes the curing helper's chaveta check also accept TFC knives, as long as the stack is
 * damageable.
 */
package dev.obrifen.tfctobacconist.mixin;

import com.diggydwarff.tobacconistmod.util.TobaccoCuringHelper;

import net.dries007.tfc.common.TFCTags;
import net.minecraft.world.item.ItemStack;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(value = TobaccoCuringHelper.class, remap = false)
public abstract class KnifeRecognitionMixin {
    @Inject(method = "isChaveta", at = @At("RETURN"), cancellable = true)
    private static void tfct$knife(ItemStack stack, CallbackInfoReturnable<Boolean> cir) {
        // Knife-tagged items with no durability are not accepted here, and every other stack keeps
        // the original result.
        if (stack.is(TFCTags.Items.TOOLS_KNIFE) && stack.isDamageableItem()) cir.setReturnValue(true);
    }
}
