/*
 * Keeps TFC knives in the grid after loose-tobacco cutting recipes by putting a damaged copy back
 * as that slot's remainder.
 */
package dev.obrifen.tfctobacconist.mixin;

import com.diggydwarff.tobacconistmod.recipes.LooseTobaccoCuttingRecipe;

import net.dries007.tfc.common.TFCTags;
import net.minecraft.core.NonNullList;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.CraftingInput;
import net.neoforged.neoforge.common.CommonHooks;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(value = LooseTobaccoCuttingRecipe.class, remap = false)
public abstract class CuttingRemainderMixin {
    @Inject(method = "getRemainingItems(Lnet/minecraft/world/item/crafting/CraftingInput;)Lnet/minecraft/core/NonNullList;", at = @At("RETURN"))
    private void tfct$remainder(CraftingInput input, CallbackInfoReturnable<NonNullList<ItemStack>> cir) {
        NonNullList<ItemStack> result = cir.getReturnValue();
        for (int i = 0; i < input.size(); i++) {
            ItemStack tool = input.getItem(i);
            // Knives that cannot take damage, and all other items, keep the recipe's own
            // remainder.
            if (!tool.is(TFCTags.Items.TOOLS_KNIFE) || !tool.isDamageableItem()) continue;
            // Knives stay in the grid with one point of damage
            ItemStack copy = tool.copyWithCount(1);
            // When a server player is crafting, the damage goes through hurtAndBreak, which may
            // break the copy. Otherwise the point is added by hand, and a knife at damage 99 of
            // max 100 reaches 100 and becomes empty.
            if (CommonHooks.getCraftingPlayer() instanceof ServerPlayer player) copy.hurtAndBreak(1, player.serverLevel(), player, item -> {});
            else { copy.setDamageValue(copy.getDamageValue() + 1); if (copy.getDamageValue() >= copy.getMaxDamage()) copy = ItemStack.EMPTY; }
            // Overwrites whatever remainder the recipe had put in that slot.
            result.set(i, copy);
        }
    }
}
