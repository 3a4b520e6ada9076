// Stand-in for Minecraft's BlockState: a block and its property values, compared by value.
package net.minecraft.world.level.block.state;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.server.level.*;
import net.minecraft.tags.*;
import net.minecraft.util.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.properties.*;
import net.minecraft.world.level.material.*;
import net.minecraft.world.phys.*;
import net.minecraft.world.phys.shapes.*;

public record BlockState(Block getBlock, Map<Property<?>, Comparable<?>> values) {
    public boolean hasProperty(Property<?> property) { return values.containsKey(property); }

    /**
     * In this stub a property the state lacks gives null; Minecraft throws.
     */
    @SuppressWarnings("unchecked")
    public <T extends Comparable<T>> T getValue(Property<T> property) { return (T) values.get(property); }

    /**
     * In this stub a property the state lacks is added; Minecraft throws.
     */
    public <T extends Comparable<T>, V extends T> BlockState setValue(Property<T> property, V value) {
        Map<Property<?>, Comparable<?>> copy = new HashMap<>(values);
        copy.put(property, value);
        return new BlockState(getBlock, copy);
    }

    public boolean is(Block block) { return getBlock == block; }
    public boolean is(TagKey<Block> tag) { return BuiltInRegistries.BLOCK.is(tag, getBlock); }
    public boolean isAir() { return getBlock == Blocks.AIR; }
    public boolean canBeReplaced() { return getBlock.properties.replaceable; }
    public boolean blocksMotion() { return getBlock.properties.collision || !getFluidState().isEmpty(); }
    /**
     * This stub gives only a full cube or nothing; Minecraft asks the block for its shape.
     */
    public VoxelShape getCollisionShape(BlockGetter level, BlockPos pos) { return getBlock.properties.collision ? VoxelShape.BLOCK : VoxelShape.EMPTY; }
    public FluidState getFluidState() { return (getBlock instanceof LiquidBlock liquid ? liquid.fluid : Fluids.EMPTY).defaultFluidState(); }
    public boolean canSurvive(LevelReader level, BlockPos pos) { return getBlock.canSurvive(this, level, pos); }
    public void randomTick(ServerLevel level, BlockPos pos, RandomSource random) { getBlock.randomTick(this, level, pos, random); }

    public ItemInteractionResult useItemOn(ItemStack stack, Level level, Player player, InteractionHand hand, BlockHitResult hit) {
        return getBlock.useItemOn(stack, this, level, hit.getBlockPos(), player, hand, hit);
    }

    /**
     * Does nothing in this stub; Minecraft updates the neighbours' shapes.
     */
    public void updateNeighbourShapes(LevelAccessor level, BlockPos pos, int flags) {
    }

    @Override public String toString() { return getBlock + "" + values; }
}
