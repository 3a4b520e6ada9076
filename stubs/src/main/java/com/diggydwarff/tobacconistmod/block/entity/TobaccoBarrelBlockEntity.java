// Stand-in for Tobacconist's barrel entity: periodic syncs, then process time from its game-time anchors.
package com.diggydwarff.tobacconistmod.block.entity;

import net.minecraft.core.*;
import net.minecraft.nbt.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.*;

public class TobaccoBarrelBlockEntity extends BlockEntity {
    private long lastAgeGameTime = -1, lastFermentGameTime = -1;
    private int processTicks;
    private boolean monotonicProcessClock;

    public TobaccoBarrelBlockEntity(BlockPos pos, BlockState state) { super(ModBlockEntities.BARREL.get(), pos, state); }

    public static void serverTick(Level level, BlockPos pos, BlockState state, TobaccoBarrelBlockEntity barrel) {
        if (level.getGameTime() % 20 == 0) level.sendBlockUpdated(pos, state, state, 3);
        if (level.getGameTime() % 100 == 0) barrel.setChanged();
        long now = level.getGameTime();
        if (barrel.lastFermentGameTime < 0) barrel.lastFermentGameTime = now;
        barrel.processTicks = barrel.monotonicProcessClock ? (int) (now - barrel.lastFermentGameTime) : barrel.processTicks + 1;
    }

    public int getProcessTicks() { return processTicks; }

    @Override protected void saveAdditional(CompoundTag tag, HolderLookup.Provider provider) {
        tag.putLong("lastFermentGameTime", lastFermentGameTime);
        tag.putInt("processTicks", processTicks);
    }

    @Override protected void loadAdditional(CompoundTag tag, HolderLookup.Provider provider) {
        lastFermentGameTime = tag.getLong("lastFermentGameTime");
        processTicks = tag.getInt("processTicks");
    }
}
