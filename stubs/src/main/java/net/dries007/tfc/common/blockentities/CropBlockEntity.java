// Stand-in for TFC's CropBlockEntity: growth, yield, expiry and last growth tick, all saved; nutrients are not kept.
package net.dries007.tfc.common.blockentities;

import net.dries007.tfc.common.blocks.crop.*;
import net.minecraft.core.*;
import net.minecraft.nbt.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.*;

public class CropBlockEntity extends BlockEntity {
    private float growth;
    private float yield;
    private float expiry;
    private long lastGrowthTick;

    public CropBlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) { super(type, pos, state); }

    public static void serverTick(Level level, BlockPos pos, BlockState state, CropBlockEntity crop) {
        if (state.getBlock() instanceof ICropBlock block) block.growthTick(level, pos, state, crop);
    }

    public float getGrowth() { return growth; }
    public void setGrowth(float growth) { this.growth = growth; }
    public float getYield() { return yield; }
    public void setYield(float yield) { this.yield = yield; }
    public float getExpiry() { return expiry; }
    public void setExpiry(float expiry) { this.expiry = expiry; }
    public long getLastGrowthTick() { return lastGrowthTick; }
    public void setLastGrowthTick(long tick) { lastGrowthTick = tick; }

    public void setNAbsorbed(float nitrogen) {
    }

    public void setPAbsorbed(float phosphorus) {
    }

    public void setKAbsorbed(float potassium) {
    }

    @Override protected void saveAdditional(CompoundTag tag, HolderLookup.Provider provider) {
        tag.putFloat("growth", growth);
        tag.putFloat("yield", yield);
        tag.putFloat("expiry", expiry);
        tag.putLong("lastGrowthTick", lastGrowthTick);
    }

    @Override protected void loadAdditional(CompoundTag tag, HolderLookup.Provider provider) {
        growth = tag.getFloat("growth");
        yield = tag.getFloat("yield");
        expiry = tag.getFloat("expiry");
        lastGrowthTick = tag.getLong("lastGrowthTick");
    }
}
