// Stand-in for TFC's FirepitBlock: lit or not, with the firepit block entity.
package net.dries007.tfc.common.blocks.devices;

import net.dries007.tfc.common.blockentities.*;
import net.minecraft.core.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.block.state.properties.*;

public class FirepitBlock extends Block implements EntityBlock {
    public FirepitBlock(Properties properties) {
        super(properties);
        registerDefaultState(defaultBlockState().setValue(BlockStateProperties.LIT, false));
    }

    /**
     * Supplies no ticker, unlike TFC's firepit, which ticks.
     */
    @Override public BlockEntity newBlockEntity(BlockPos pos, BlockState state) { return new FirepitBlockEntity(pos, state); }
}
