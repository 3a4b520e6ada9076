// Stand-in for TFC's IBellowsConsumer: a block that TFC's bellows push air into.
package net.dries007.tfc.common.blocks.devices;

import net.minecraft.core.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.*;

public interface IBellowsConsumer {
    default boolean canAcceptAir(Level level, BlockPos pos, BlockState state) { return true; }

    void intakeAir(Level level, BlockPos pos, BlockState state, int amount);
}
