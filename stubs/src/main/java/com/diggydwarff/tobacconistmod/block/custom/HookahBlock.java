// Stand-in for Tobacconist's hookah block: two halves, the lower one the master.
package com.diggydwarff.tobacconistmod.block.custom;

import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.properties.*;

public class HookahBlock extends Block {
    public static final EnumProperty<DoubleBlockHalf> HALF = BlockStateProperties.DOUBLE_BLOCK_HALF;

    public HookahBlock(Properties properties) {
        super(properties);
        registerDefaultState(defaultBlockState().setValue(HALF, DoubleBlockHalf.LOWER));
    }
}
