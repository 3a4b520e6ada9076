// Stand-in for Tobacconist's tall tobacco crop: lower half stages 0..3, upper half from 4; ripe ones harvest.
package com.diggydwarff.tobacconistmod.block;

import com.diggydwarff.tobacconistmod.datagen.items.*;
import com.diggydwarff.tobacconistmod.util.*;
import net.minecraft.core.*;
import net.minecraft.server.level.*;
import net.minecraft.util.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.item.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.block.state.properties.*;
import net.minecraft.world.phys.*;

public abstract class AbstractTallTobaccoCropBlock extends CropBlock {
    public static final EnumProperty<DoubleBlockHalf> HALF = BlockStateProperties.DOUBLE_BLOCK_HALF;

    protected AbstractTallTobaccoCropBlock(Properties properties) {
        super(properties);
        registerDefaultState(defaultBlockState().setValue(HALF, DoubleBlockHalf.LOWER));
    }

    public abstract TobaccoGrowthHelper.Variety getInspectionVariety();

    /** The plant's stage: the higher of its two halves. */
    public int getEffectiveAge(LevelReader level, BlockPos pos, BlockState state) {
        BlockState other = level.getBlockState(state.getValue(HALF) == DoubleBlockHalf.LOWER ? pos.above() : pos.below());
        return other.is(this) ? Math.max(state.getValue(AGE), other.getValue(AGE)) : state.getValue(AGE);
    }

    @Override protected boolean mayPlaceOn(BlockState state, BlockGetter level, BlockPos pos) { return state.is(Blocks.FARMLAND); }

    @Override public void randomTick(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
        if (state.getValue(HALF) == DoubleBlockHalf.LOWER && random.nextInt(5) == 0) growCrops(level, pos, state);
    }

    @Override protected ItemInteractionResult useItemOn(ItemStack stack, BlockState state, Level level, BlockPos pos,
            Player player, InteractionHand hand, BlockHitResult hit) {
        BlockPos base = state.getValue(HALF) == DoubleBlockHalf.LOWER ? pos : pos.below();
        if (getEffectiveAge(level, base, level.getBlockState(base)) < 7) return ItemInteractionResult.PASS_TO_DEFAULT_BLOCK_INTERACTION;
        if (!level.isClientSide) {
            level.addFreshEntity(new ItemEntity(level, base.getX() + 0.5, base.getY() + 0.5, base.getZ() + 0.5, makeLeafStackWithQuality(level, base, 3)));
            level.setBlock(base.above(), Blocks.AIR.defaultBlockState(), 3);
            level.setBlock(base, getStateForAge(0), 3);
        }
        return ItemInteractionResult.sidedSuccess(level.isClientSide);
    }

    public boolean isValidBonemealTarget(LevelReader level, BlockPos pos, BlockState state) { return getEffectiveAge(level, pos, state) < 7; }
    public boolean isBonemealSuccess(Level level, RandomSource random, BlockPos pos, BlockState state) { return true; }
    public void performBonemeal(ServerLevel level, RandomSource random, BlockPos pos, BlockState state) { growCrops(level, pos, state); }

    public void growCrops(Level level, BlockPos pos, BlockState state) {
        BlockPos base = state.getValue(HALF) == DoubleBlockHalf.LOWER ? pos : pos.below();
        int age = Math.min(7, getEffectiveAge(level, pos, state) + 1);
        level.setBlock(base, getStateForAge(Math.min(3, age)), 2);
        if (age > 3) level.setBlock(base.above(), getStateForAge(age).setValue(HALF, DoubleBlockHalf.UPPER), 2);
    }

    protected ItemStack makeLeafStackWithQuality(Level level, BlockPos basePos, int count) {
        ItemStack stack = new ItemStack(ModItems.TOBACCO_LEAVES.get(), count);
        TobaccoGrowthHelper.applyGrowthQuality(stack, TobaccoGrowthHelper.calculateGrowthQuality(level, basePos, getInspectionVariety(),
                getEffectiveAge(level, basePos, level.getBlockState(basePos)), 7));
        return stack;
    }
}
