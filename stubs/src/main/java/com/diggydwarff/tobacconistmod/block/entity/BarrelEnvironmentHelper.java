// Stand-in for Tobacconist's barrel environment: biome readings (none without biomes here) and firebox heat.
package com.diggydwarff.tobacconistmod.block.entity;

import com.diggydwarff.tobacconistmod.block.*;
import net.minecraft.core.*;
import net.minecraft.world.level.*;

public final class BarrelEnvironmentHelper {
    public static int getBiomeWarmth(Level level, BlockPos pos) { return 0; }
    public static int getBiomeHumidity(Level level, BlockPos pos) { return 0; }
    public static int getNearbyWaterBonus(Level level, BlockPos pos) { return 0; }

    private static int getNearbyFireboxHeatBonus(Level level, BlockPos pos) {
        int bonus = 0;
        for (Direction direction : Direction.values()) if (level.getBlockState(pos.relative(direction)).is(ModBlocks.FLUE_FIREBOX.get())) bonus++;
        return bonus;
    }

    /** The warmth a barrel ferments at: its biome's warmth plus heat from fireboxes beside it. */
    public static int getHeatLevel(Level level, BlockPos pos) { return getBiomeWarmth(level, pos) + getNearbyFireboxHeatBonus(level, pos); }
}
