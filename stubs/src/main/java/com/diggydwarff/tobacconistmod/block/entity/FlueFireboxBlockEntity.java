// Stand-in for Tobacconist's flue firebox: burns one fuel item at a time for its burn time.
package com.diggydwarff.tobacconistmod.block.entity;

import net.minecraft.core.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.crafting.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.*;
import net.neoforged.neoforge.items.*;

public class FlueFireboxBlockEntity extends BlockEntity {
    private final FlueFireboxItemHandler itemHandler = new FlueFireboxItemHandler();
    private int burnTime;

    public FlueFireboxBlockEntity(BlockPos pos, BlockState state) { super(ModBlockEntities.FLUE_FIREBOX.get(), pos, state); }

    public IItemHandler getItemHandler() { return itemHandler; }
    public int getBurnTime() { return burnTime; }
    public boolean canPlaceItem(int slot, ItemStack stack) { return stack.getBurnTime(RecipeType.SMELTING) > 0; }

    public static void serverTick(Level level, BlockPos pos, BlockState state, FlueFireboxBlockEntity firebox) {
        if (firebox.burnTime > 0) {
            firebox.burnTime--;
            return;
        }
        ItemStack fuel = firebox.itemHandler.getStackInSlot(0);
        int time = fuel.getBurnTime(RecipeType.SMELTING);
        if (time > 0) {
            firebox.burnTime = time;
            fuel.shrink(1);
        }
    }
}
