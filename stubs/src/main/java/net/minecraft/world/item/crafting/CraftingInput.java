// Stand-in for Minecraft's CraftingInput: the grid's stacks.
package net.minecraft.world.item.crafting;

import java.util.*;
import net.minecraft.world.item.*;

public record CraftingInput(List<ItemStack> items) {
    /**
     * No grid width or height here.
     */
    public static CraftingInput of(ItemStack... items) { return new CraftingInput(List.of(items)); }

    public int size() { return items.size(); }
    public ItemStack getItem(int slot) { return items.get(slot); }
}
