// Stand-in for TFC's ICropBlock.
package net.dries007.tfc.common.blocks.crop;

import net.dries007.tfc.common.blockentities.*;
import net.dries007.tfc.util.climate.*;
import net.minecraft.core.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.*;

public interface ICropBlock {
    void growthTick(Level level, BlockPos pos, BlockState state, CropBlockEntity crop);

    default float getGrowthLimit(Level level, BlockPos pos, BlockState state) { return 1f; }

    void die(Level level, BlockPos pos, BlockState state, boolean fullyGrown);
    ClimateRange getClimateRange();
    float getNForGrowth();
    float getPForGrowth();
    float getKForGrowth();
}
