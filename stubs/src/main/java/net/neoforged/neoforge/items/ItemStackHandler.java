// Stand-in for NeoForge's ItemStackHandler: slots of stacks; an insert fills an empty slot.
package net.neoforged.neoforge.items;

import net.minecraft.core.*;
import net.minecraft.world.item.*;

public class ItemStackHandler implements IItemHandler {
    protected final NonNullList<ItemStack> stacks;

    public ItemStackHandler(int size) { stacks = NonNullList.withSize(size, ItemStack.EMPTY); }

    @Override public ItemStack getStackInSlot(int slot) { return stacks.get(slot); }
    public void setStackInSlot(int slot, ItemStack stack) { stacks.set(slot, stack); }
    @Override public boolean isItemValid(int slot, ItemStack stack) { return true; }

    /**
     * Unlike NeoForge, this stub never merges into a stack or applies limits, and only an empty
     * slot takes the whole stack.
     */
    @Override public ItemStack insertItem(int slot, ItemStack stack, boolean simulate) {
        if (stack.isEmpty() || !isItemValid(slot, stack) || !getStackInSlot(slot).isEmpty()) return stack;
        if (!simulate) setStackInSlot(slot, stack);
        return ItemStack.EMPTY;
    }
}
