// Stand-in for Tobacconist's firebox inventory: one slot that takes only fuel.
package com.diggydwarff.tobacconistmod.block.entity;

import net.minecraft.world.item.*;
import net.minecraft.world.item.crafting.*;
import net.neoforged.neoforge.items.*;

class FlueFireboxItemHandler extends ItemStackHandler {
    FlueFireboxItemHandler() { super(1); }

    @Override public boolean isItemValid(int slot, ItemStack stack) { return stack.getBurnTime(RecipeType.SMELTING) > 0; }
}
