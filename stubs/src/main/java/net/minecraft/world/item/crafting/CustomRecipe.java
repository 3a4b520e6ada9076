// Stand-in for Minecraft's CustomRecipe.
package net.minecraft.world.item.crafting;

import net.minecraft.core.*;
import net.minecraft.world.item.*;

public abstract class CustomRecipe {
    public abstract NonNullList<ItemStack> getRemainingItems(CraftingInput input);
}
