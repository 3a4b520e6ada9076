// Stand-in for Tobacconist's drying rack entity: each tick adds to the curing counters and the drying progress.
package com.diggydwarff.tobacconistmod.block.entity;

import com.diggydwarff.tobacconistmod.block.custom.*;
import com.diggydwarff.tobacconistmod.compat.create.*;
import com.diggydwarff.tobacconistmod.compat.create.CreateCompat.FanCuringAssist;
import net.minecraft.core.*;
import net.minecraft.nbt.*;
import net.minecraft.network.chat.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.block.state.properties.*;

public class TobaccoDryingRackBlockEntity extends BlockEntity {
    private int airTicks, sunTicks, fireTicks, flueTicks, sunExposureTicks, dryingProgress;

    public TobaccoDryingRackBlockEntity(BlockPos pos, BlockState state) { super(ModBlockEntities.DRYING_RACK.get(), pos, state); }

    public static void serverTick(Level level, BlockPos pos, BlockState state, TobaccoDryingRackBlockEntity rack) {
        if (isDirectRain(level, pos)) return;
        FanCuringAssist fan = rack.getCreateFanAssist();
        int air = fan == FanCuringAssist.AIR ? 2 : canAirDry(level, pos) && !hasSmokeContaminationNearby(level, pos) ? 1 : 0;
        int sun = hasDirectSunlight(level, pos) ? 1 : 0;
        int fire = isOverLitCampfire(level, pos) ? 1 : 0;
        int flue = fan == FanCuringAssist.FLUE ? 1 : 0;
        rack.airTicks += air;
        rack.sunTicks += sun;
        rack.sunExposureTicks += sun;
        rack.fireTicks += fire;
        rack.flueTicks += flue;
        rack.dryingProgress += air + sun + fire + flue;
    }

    private static boolean canAirDry(Level level, BlockPos pos) { return !isDirectRain(level, pos); }
    private static boolean hasSmokeContaminationNearby(Level level, BlockPos pos) { return false; }
    private static boolean isOverLitCampfire(Level level, BlockPos pos) { return false; }
    private static boolean isDirectRain(Level level, BlockPos pos) { return false; }

    /** The sky above the rack, open or through a glass roof. */
    private static boolean hasDirectSunlight(Level level, BlockPos pos) {
        BlockPos roof = pos.above();
        while (level.getBlockState(roof).getBlock() instanceof TobaccoDryingRackBlock) roof = roof.above();
        BlockState above = level.getBlockState(roof);
        return level.canSeeSky(roof) && (above.isAir() || isGlassRoof(above));
    }

    private static boolean isGlassRoof(BlockState state) { return state.is(Blocks.GLASS); }
    private FanCuringAssist getCreateFanAssist() { return CreateCompat.getFanCuringAssist(level, worldPosition); }

    public MutableComponent getCurrentCureMethodComponent() {
        String method = isDirectRain(level, worldPosition) ? "paused_rain"
                : getCreateFanAssist() != FanCuringAssist.NONE ? "air_create"
                : hasDirectSunlight(level, worldPosition) ? "sun_direct"
                : canAirDry(level, worldPosition) ? "air_open" : "paused_unsuitable";
        return Component.translatable("tobacconistmod.cure_method." + method);
    }

    /** The lower half's rack leads; an upper half defers to the rack below. */
    public TobaccoDryingRackBlockEntity getMasterRack() {
        return getBlockState().getValue(TobaccoDryingRackBlock.HALF) == DoubleBlockHalf.UPPER
                && level.getBlockEntity(worldPosition.below()) instanceof TobaccoDryingRackBlockEntity below ? below : this;
    }

    @Override public CompoundTag getUpdateTag(HolderLookup.Provider provider) { return saveWithoutMetadata(provider); }

    @Override protected void saveAdditional(CompoundTag tag, HolderLookup.Provider provider) { tag.putInt("dryingProgress", dryingProgress); }
    @Override protected void loadAdditional(CompoundTag tag, HolderLookup.Provider provider) { dryingProgress = tag.getInt("dryingProgress"); }
}
