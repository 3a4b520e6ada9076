// Stand-in for TFC's FarmlandBlock: holds the farmland block entity; hydration comes from the rainfall.
package net.dries007.tfc.common.blocks.soil;

import net.dries007.tfc.common.blockentities.*;
import net.dries007.tfc.util.climate.*;
import net.minecraft.core.*;
import net.minecraft.network.chat.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.*;

public class FarmlandBlock extends Block implements EntityBlock {
    public FarmlandBlock(Properties properties) { super(properties); }

    @Override public BlockEntity newBlockEntity(BlockPos pos, BlockState state) { return new FarmlandBlockEntity(pos, state); }

    /**
     * From rainfall alone, with no nearby water counted as in TFC; rainfall 250 gives 50, 499
     * gives 99, and 500 or more gives 100.
     */
    public static int getInstantHydration(Level level, BlockPos pos) { return (int) Math.min(100, Climate.getAverageRainfall(level, pos) / 5); }

    public static Component getInstantTemperatureTooltip(Level level, BlockPos pos, ClimateRange range, boolean allowWiggle) {
        float temperature = Climate.getInstantTemperature(level, pos);
        return Component.translatable("tfc.tooltip.farmland.temperature", temperature,
                temperature >= range.getMinTemperature(allowWiggle) && temperature <= range.getMaxTemperature(allowWiggle));
    }

    public static Component getHydrationTooltip(Level level, BlockPos pos, ClimateRange range, boolean allowWiggle) {
        int hydration = getInstantHydration(level, pos);
        return Component.translatable("tfc.tooltip.farmland.hydration", hydration,
                hydration >= range.getMinHydration(allowWiggle) && hydration <= range.getMaxHydration(allowWiggle));
    }
}
