// Stand-in for Tobacconist's loose tobacco cutting recipe: chaveta slots keep the chaveta's remainder.
package com.diggydwarff.tobacconistmod.recipes;

import com.diggydwarff.tobacconistmod.util.*;
import net.minecraft.core.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.crafting.*;

public class LooseTobaccoCuttingRecipe extends CustomRecipe {
    @Override public NonNullList<ItemStack> getRemainingItems(CraftingInput input) {
        NonNullList<ItemStack> result = NonNullList.withSize(input.size(), ItemStack.EMPTY);
        for (int i = 0; i < input.size(); i++) {
            ItemStack stack = input.getItem(i);
            if (TobaccoCuringHelper.isChaveta(stack)) result.set(i, stack.getItem().getCraftingRemainingItem(stack));
        }
        return result;
    }
}
