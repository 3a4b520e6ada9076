// Stand-in for TFC's farmland block entity.
package net.dries007.tfc.common.blockentities;

import net.dries007.tfc.*;
import net.minecraft.core.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.*;

public class FarmlandBlockEntity extends BlockEntity implements IFarmland {
    private final float[] nutrients = new float[3];

    public FarmlandBlockEntity(BlockPos pos, BlockState state) { super(TerraFirmaCraft.FARMLAND_ENTITY.get(), pos, state); }

    @Override public float getNutrient(NutrientType type) { return nutrients[type.ordinal()]; }
    @Override public void setNutrient(NutrientType type, float value) { nutrients[type.ordinal()] = Math.max(0, Math.min(1, value)); }
}
