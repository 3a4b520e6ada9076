// Stand-in for TFC's CropHelpers: calendar growth in the climate range, fed by farmland nutrients; fertilizer.
package net.dries007.tfc.common.blocks.crop;

import net.dries007.tfc.common.blockentities.*;
import net.dries007.tfc.common.blocks.soil.*;
import net.dries007.tfc.util.calendar.*;
import net.dries007.tfc.util.climate.*;
import net.dries007.tfc.util.data.*;
import net.minecraft.core.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.*;

public final class CropHelpers {
    /** Ticks for a crop to grow fully, and to expire once fully grown: eight and four days. */
    private static final float GROWTH_TICKS = 8 * 24000f;
    private static final float EXPIRY_TICKS = 4 * 24000f;

    public static boolean growthTick(Level level, BlockPos pos, BlockState state, CropBlockEntity crop) {
        ICropBlock block = (ICropBlock) state.getBlock();
        long now = Calendars.get(level).getTicks();
        long ticks = now - crop.getLastGrowthTick();
        if (ticks <= 0) return true;
        ClimateRange range = block.getClimateRange();
        float temperature = Climate.getInstantTemperature(level, pos);
        int hydration = FarmlandBlock.getInstantHydration(level, pos.below());
        float growth = crop.getGrowth();
        float limit = block.getGrowthLimit(level, pos, state);
        if (range.contains(hydration, temperature, false) && growth < limit) {
            float step = Math.min(limit - growth, ticks / GROWTH_TICKS);
            float[] needed = {block.getNForGrowth() * step, block.getPForGrowth() * step, block.getKForGrowth() * step};
            float wanted = needed[0] + needed[1] + needed[2];
            float taken = 0;
            if (level.getBlockEntity(pos.below()) instanceof IFarmland farmland) {
                for (IFarmland.NutrientType type : IFarmland.NutrientType.values()) {
                    float take = Math.min(needed[type.ordinal()], farmland.getNutrient(type));
                    farmland.setNutrient(type, farmland.getNutrient(type) - take);
                    taken += take;
                }
            }
            crop.setGrowth(growth + step);
            crop.setYield(crop.getYield() + step * (wanted > 0 ? taken / wanted : 1));
        }
        if (crop.getGrowth() >= 1) crop.setExpiry(crop.getExpiry() + ticks / EXPIRY_TICKS);
        if (!range.contains(hydration, temperature, true) || crop.getExpiry() >= 1) {
            block.die(level, pos, state, crop.getGrowth() >= 1);
            return false;
        }
        crop.setLastGrowthTick(now);
        return true;
    }

    public static boolean useFertilizer(Level level, Player player, InteractionHand hand, BlockPos farmlandPos) {
        ItemStack stack = player.getItemInHand(hand);
        Fertilizer fertilizer = Fertilizer.get(stack);
        if (fertilizer == null || !(level.getBlockEntity(farmlandPos) instanceof IFarmland farmland)) return false;
        if (!level.isClientSide) {
            for (IFarmland.NutrientType type : IFarmland.NutrientType.values()) {
                farmland.setNutrient(type, farmland.getNutrient(type) + fertilizer.nutrients()[type.ordinal()]);
            }
            if (!player.getAbilities().instabuild) stack.shrink(1);
        }
        return true;
    }
}
