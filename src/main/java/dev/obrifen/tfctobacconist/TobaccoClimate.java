/*
 * Decides from world state whether tobacco on a drying rack can dry, and how fast. airDry first
 * moves the lower half of a two-high rack up to its upper half. It then needs temperature and
 * rainfall inside the configured bounds, no fluid, no active rain at that spot, and at least two
 * horizontal sides open two blocks deep. windRate scales drying by wind speed and by the sides
 * open to the sky, unless the wind option is off. smokeBelow and nearbySmoke look for a lit
 * firepit at or above the configured temperature. Every method is a stateless static read of the
 * level.
 */
package dev.obrifen.tfctobacconist;

import com.diggydwarff.tobacconistmod.block.custom.TobaccoDryingRackBlock;

import net.dries007.tfc.common.blockentities.FirepitBlockEntity;
import net.dries007.tfc.util.calendar.Calendars;
import net.dries007.tfc.util.climate.Climate;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.tags.FluidTags;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.DoubleBlockHalf;

public final class TobaccoClimate {
    private TobaccoClimate() {}

    /**
     * Returns the block above only for the lower half of a drying rack, so exposure checks use the
     * upper block. Any other block keeps its own position.
     */
    public static BlockPos exposure(Level level, BlockPos pos) {
        BlockState state = level.getBlockState(pos);
        return state.getBlock() instanceof TobaccoDryingRackBlock
                && state.hasProperty(BlockStateProperties.DOUBLE_BLOCK_HALF)
                && state.getValue(BlockStateProperties.DOUBLE_BLOCK_HALF) == DoubleBlockHalf.LOWER
                ? pos.above() : pos;
    }

    public static boolean raining(Level level, BlockPos pos) {
        // Rain counts only when the climate reports rain at the current calendar tick, the local
        // instant temperature is above zero and the position can see the sky.
        return Climate.get(level).getRain(Calendars.get(level).getCalendarTicks()) > 0 && Climate.getInstantTemperature(level, pos) > 0 && level.canSeeSky(pos);
    }

    public static boolean open(Level level, BlockPos pos) {
        // Open means the chunk is loaded, the position holds no fluid and its block has an empty
        // collision shape, so an unloaded chunk reads as closed.
        return level.hasChunkAt(pos) && level.getFluidState(pos).isEmpty() && level.getBlockState(pos).getCollisionShape(level, pos).isEmpty();
    }

    public static int openSides(Level level, BlockPos pos) {
        int count = 0;
        for (Direction direction : Direction.Plane.HORIZONTAL) {
            // A side counts only when both the adjacent block and the one beyond it are open, so
            // the result is 0 to 4. For example, clear north and east with walls at two blocks
            // west and south scores 2, which is just enough for airDry.
            if (open(level, pos.relative(direction)) && open(level, pos.relative(direction, 2))) {
                count++;
            }
        }
        return count;
    }

    public static boolean naturalConditions(Level level, BlockPos pos) {
        return ClimatePolicy.canDry(
                Climate.getInstantTemperature(level, pos),
                Climate.getAverageRainfall(level, pos),
                CompatConfig.MIN_DRY_TEMP.get(),
                CompatConfig.MAX_DRY_TEMP.get(),
                CompatConfig.MAX_DRY_RAIN.get()) && level.getFluidState(pos).isEmpty();
    }

    public static boolean airDry(Level level, BlockPos pos) {
        BlockPos exposed = exposure(level, pos);
        return naturalConditions(level, exposed) && !raining(level, exposed) && openSides(level, exposed) >= 2;
    }

    public static boolean burningFirepit(Level level, BlockPos pos) {
        // An unloaded chunk reads as no fire rather than being loaded.
        if (!level.hasChunkAt(pos)) return false;
        BlockState state = level.getBlockState(pos);
        return state.hasProperty(BlockStateProperties.LIT)
                && state.getValue(BlockStateProperties.LIT)
                && level.getBlockEntity(pos) instanceof FirepitBlockEntity fire
                && fire.getTemperature() >= CompatConfig.FIRE_MIN_TEMP.get();
    }

    /**
     * Probes three blocks, from firstDistance to firstDistance+2 below; with 1 that is one, two
     * and three blocks down. A firepit is checked before openness, so the fire itself is found,
     * but any non-open block before it ends the search with false.
     */
    public static boolean smokeBelow(Level level, BlockPos pos, int firstDistance) {
        for (int distance = firstDistance; distance <= firstDistance + 2; distance++) {
            BlockPos probe = pos.below(distance);
            if (burningFirepit(level, probe)) return true;
            if (!open(level, probe)) return false;
        }
        return false;
    }

    public static boolean nearbySmoke(Level level, BlockPos pos) {
        // Checks all 27 positions of the 3x3x3 cube centred on pos, including pos itself, with no
        // check for blocks in between.
        for (BlockPos probe : BlockPos.betweenClosed(pos.offset(-1, -1, -1), pos.offset(1, 1, 1))) {
            if (burningFirepit(level, probe)) return true;
        }
        return false;
    }

    public static double windRate(Level level, BlockPos pos) {
        // With wind disabled the multiplier is a flat 1.0.
        if (!CompatConfig.WIND.get()) return 1.0;
        BlockPos exposure = exposure(level, pos);
        int exposed = 0;
        for (Direction direction : Direction.Plane.HORIZONTAL) {
            BlockPos side = exposure.relative(direction, 2);
            // Unlike openSides, a side here also needs its far block to see the sky. The count, 0
            // to 4, is passed to ClimatePolicy.windRate with the length of the wind vector.
            if (open(level, exposure.relative(direction)) && open(level, side) && level.canSeeSky(side)) exposed++;
        }
        return ClimatePolicy.windRate(Climate.get(level).getWind(level, exposure).length(), exposed);
    }

    public static boolean water(Level level, BlockPos pos) {
        return level.hasChunkAt(pos) && level.getFluidState(pos).is(FluidTags.WATER);
    }
}
