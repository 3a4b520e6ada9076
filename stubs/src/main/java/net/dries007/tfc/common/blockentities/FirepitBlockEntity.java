// Stand-in for TFC's firepit block entity: its fire temperature.
package net.dries007.tfc.common.blockentities;

import net.dries007.tfc.*;
import net.minecraft.core.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.*;

public class FirepitBlockEntity extends BlockEntity {
    /**
     * Set only directly; nothing here burns fuel.
     */
    public float temperature;

    public FirepitBlockEntity(BlockPos pos, BlockState state) { super(TerraFirmaCraft.FIREPIT_ENTITY.get(), pos, state); }

    public float getTemperature() { return temperature; }
}
