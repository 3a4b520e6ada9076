// Stand-in for Tobacconist's firebox menu: its fuel slot and shift-click of the held stack into it.
package com.diggydwarff.tobacconistmod.screen;

import com.diggydwarff.tobacconistmod.block.entity.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.inventory.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.crafting.*;
import net.neoforged.neoforge.items.*;

public class FlueFireboxMenu {
    private final IItemHandler firebox;
    public final Slot fuelSlot = new Slot() {
        @Override public boolean mayPlace(ItemStack stack) { return stack.getBurnTime(RecipeType.SMELTING) > 0; }
    };

    public FlueFireboxMenu(FlueFireboxBlockEntity firebox) { this.firebox = firebox.getItemHandler(); }

    public ItemStack quickMoveStack(Player player, int index) {
        // The index is ignored and the main-hand stack is moved, whereas a Minecraft menu's
        // quickMoveStack moves the stack in the clicked slot.
        ItemStack stack = player.getItemInHand(InteractionHand.MAIN_HAND);
        if (stack.getBurnTime(RecipeType.SMELTING) <= 0) return ItemStack.EMPTY;
        player.setItemInHand(InteractionHand.MAIN_HAND, firebox.insertItem(0, stack, false));
        return stack;
    }
}
