// Stand-in for Tobacconist's hanging tobacco entity (upper half): curing counters as on the drying rack.
package com.diggydwarff.tobacconistmod.block.entity;

import com.diggydwarff.tobacconistmod.compat.create.*;
import com.diggydwarff.tobacconistmod.compat.create.CreateCompat.FanCuringAssist;
import net.minecraft.core.*;
import net.minecraft.nbt.*;
import net.minecraft.network.chat.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.*;

public class HangingTobaccoBlockEntity extends BlockEntity {
    private int airTicks, sunTicks, fireTicks, flueTicks, sunExposureTicks, dryingProgress;

    public HangingTobaccoBlockEntity(BlockPos pos, BlockState state) { super(ModBlockEntities.HANGING_TOBACCO.get(), pos, state); }

    public static void serverTick(Level level, BlockPos pos, BlockState state, HangingTobaccoBlockEntity leaves) {
        if (isSideRainExposed(level, pos)) return;
        FanCuringAssist fan = leaves.getCreateFanAssist();
        int air = fan == FanCuringAssist.AIR ? 2 : canAirDry(level, pos) && !hasSmokeContaminationNearby(level, pos) ? 1 : 0;
        int sun = hasPergolaSunlight(level, pos) ? 1 : 0;
        int fire = isOverLitCampfire(level, pos) ? 1 : 0;
        int flue = fan == FanCuringAssist.FLUE ? 1 : 0;
        leaves.airTicks += air;
        leaves.sunTicks += sun;
        leaves.sunExposureTicks += sun;
        leaves.fireTicks += fire;
        leaves.flueTicks += flue;
        leaves.dryingProgress += air + sun + fire + flue;
    }

    private static boolean canAirDry(Level level, BlockPos pos) { return !isSideRainExposed(level, pos); }
    private static boolean hasSmokeContaminationNearby(Level level, BlockPos pos) { return false; }
    private static boolean isOverLitCampfire(Level level, BlockPos pos) { return false; }
    private static boolean isSideRainExposed(Level level, BlockPos pos) { return false; }
    private static boolean hasPergolaSunlight(Level level, BlockPos pos) { return level.canSeeSky(pos); }
    private FanCuringAssist getCreateFanAssist() { return CreateCompat.getFanCuringAssist(level, worldPosition); }

    public MutableComponent getCurrentCureMethodComponent() {
        String method = isSideRainExposed(level, worldPosition) ? "paused_rain"
                : getCreateFanAssist() != FanCuringAssist.NONE ? "air_create"
                : hasPergolaSunlight(level, worldPosition) ? "sun_pergola"
                : canAirDry(level, worldPosition) ? "air_open" : "paused_unsuitable";
        return Component.translatable("tobacconistmod.cure_method." + method);
    }

    @Override public CompoundTag getUpdateTag(HolderLookup.Provider provider) { return saveWithoutMetadata(provider); }

    @Override protected void saveAdditional(CompoundTag tag, HolderLookup.Provider provider) { tag.putInt("dryingProgress", dryingProgress); }
    @Override protected void loadAdditional(CompoundTag tag, HolderLookup.Provider provider) { dryingProgress = tag.getInt("dryingProgress"); }
}
