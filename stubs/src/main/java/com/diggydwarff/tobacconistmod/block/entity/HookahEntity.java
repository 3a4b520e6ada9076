// Stand-in for Tobacconist's hookah entity: slots fuel, shisha, water bottle; smokes a shisha every 200 ticks.
package com.diggydwarff.tobacconistmod.block.entity;

import com.diggydwarff.tobacconistmod.block.custom.*;
import com.diggydwarff.tobacconistmod.datagen.items.*;
import net.minecraft.core.*;
import net.minecraft.nbt.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.block.state.properties.*;
import net.neoforged.neoforge.items.*;

public class HookahEntity extends BlockEntity {
    private final ItemStackHandler itemHandler = new ItemStackHandler(3);
    private int progress;

    public HookahEntity(BlockPos pos, BlockState state) { super(ModBlockEntities.HOOKAH.get(), pos, state); }

    public ItemStackHandler getItemHandler() { return itemHandler; }

    public HookahEntity getMasterEntity() {
        return getBlockState().getValue(HookahBlock.HALF) == DoubleBlockHalf.UPPER
                && level.getBlockEntity(worldPosition.below()) instanceof HookahEntity below ? below : this;
    }

    public static void serverTick(Level level, BlockPos pos, BlockState state, HookahEntity hookah) {
        if (!canProcess(hookah)) {
            hookah.progress = 0;
        } else if (++hookah.progress >= 200) {
            hookah.progress = 0;
            hookah.itemHandler.getStackInSlot(1).shrink(1);
            hookah.recordCompletedShishaUse(level);
        }
    }

    private static boolean canProcess(HookahEntity hookah) {
        return hookah.itemHandler.getStackInSlot(1).is(ModItems.SHISHA_TOBACCO.get()) && hookah.itemHandler.getStackInSlot(2).is(Items.POTION);
    }

    public boolean isUsingDirtyWater() { return itemHandler.getStackInSlot(2).is(ModItems.DIRTY_HOOKAH_WATER.get()); }

    private void recordCompletedShishaUse(Level level) {
        if (itemHandler.getStackInSlot(2).is(Items.POTION)) itemHandler.setStackInSlot(2, new ItemStack(ModItems.DIRTY_HOOKAH_WATER.get()));
        setChanged();
    }

    @Override protected void saveAdditional(CompoundTag tag, HolderLookup.Provider provider) { tag.putInt("progress", progress); }
    @Override protected void loadAdditional(CompoundTag tag, HolderLookup.Provider provider) { progress = tag.getInt("progress"); }
}
