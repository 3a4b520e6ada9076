// Stand-in for Tobacconist's drying rack block: two halves, the entity on each.
package com.diggydwarff.tobacconistmod.block.custom;

import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.properties.*;

public class TobaccoDryingRackBlock extends Block {
    public static final EnumProperty<DoubleBlockHalf> HALF = BlockStateProperties.DOUBLE_BLOCK_HALF;

    public TobaccoDryingRackBlock(Properties properties) {
        super(properties);
        registerDefaultState(defaultBlockState().setValue(HALF, DoubleBlockHalf.LOWER));
    }
}
