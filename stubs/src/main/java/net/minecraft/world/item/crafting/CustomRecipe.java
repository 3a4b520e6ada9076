// Stand-in for Minecraft's CustomRecipe: each slot leaves its item's crafting remainder.
package net.minecraft.world.item.crafting;

import net.minecraft.core.*;
import net.minecraft.world.item.*;

public abstract class CustomRecipe {
    public NonNullList<ItemStack> getRemainingItems(CraftingInput input) {
        NonNullList<ItemStack> result = NonNullList.withSize(input.size(), ItemStack.EMPTY);
        for (int i = 0; i < input.size(); i++) result.set(i, input.getItem(i).getItem().getCraftingRemainingItem(input.getItem(i)));
        return result;
    }
}
