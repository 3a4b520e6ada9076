/*
 * Sends every ItemStack.getBurnTime call in the flue firebox entity, its item handler, its menu
 * and the menu's first anonymous class through Fuels.burnTime. Slot checks, menu code and burning
 * therefore all read the same fuel values.
 */
package dev.obrifen.tfctobacconist.mixin;

import dev.obrifen.tfctobacconist.Fuels;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.RecipeType;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

@Mixin(targets = {
    "com.diggydwarff.tobacconistmod.block.entity.FlueFireboxBlockEntity",
    "com.diggydwarff.tobacconistmod.block.entity.FlueFireboxItemHandler",
    "com.diggydwarff.tobacconistmod.screen.FlueFireboxMenu",
    "com.diggydwarff.tobacconistmod.screen.FlueFireboxMenu$1"
}, remap = false)
public abstract class FireboxFuelMixin {
    @Redirect(method = "*", at = @At(value = "INVOKE", target = "Lnet/minecraft/world/item/ItemStack;getBurnTime(Lnet/minecraft/world/item/crafting/RecipeType;)I"))
    private static int tfct$fuel(ItemStack stack, RecipeType<?> type) { return Fuels.burnTime(stack, type); }
}
