package dev.obrifen.tfctobacconist;

import net.dries007.tfc.util.data.Fuel;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.RecipeType;

/** Burn time from TFC fuel data, falling back to the stack's own burn time. */
public final class Fuels {
    private Fuels() {
    }

    /**
     * TFC fuel data takes priority and gives its duration. Without it, the stack's own burn time
     * for the recipe type is used.
     */
    public static int burnTime(ItemStack stack, RecipeType<?> recipeType) {
        Fuel tfc = Fuel.get(stack);
        if (tfc != null) return tfc.duration();
        return stack.getBurnTime(recipeType);
    }
}
