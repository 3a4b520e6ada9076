// Stand-in for Tobacconist's hanging tobacco leaves: two halves, the entity on the upper one.
package com.diggydwarff.tobacconistmod.block.custom;

import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.properties.*;

public class HangingTobaccoBlock extends Block {
    public static final EnumProperty<DoubleBlockHalf> HALF = BlockStateProperties.DOUBLE_BLOCK_HALF;

    public HangingTobaccoBlock(Properties properties) {
        super(properties);
        registerDefaultState(defaultBlockState().setValue(HALF, DoubleBlockHalf.UPPER));
    }
}
