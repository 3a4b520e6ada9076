// Stand-in for TFC's HoeOverlayBlock: lines shown when looking at the block with a hoe.
package net.dries007.tfc.common.blocks.soil;

import java.util.function.*;
import net.minecraft.core.*;
import net.minecraft.network.chat.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.*;

public interface HoeOverlayBlock {
    void addHoeOverlayInfo(Level level, BlockPos pos, BlockState state, Consumer<Component> text, boolean isDebug);
}
