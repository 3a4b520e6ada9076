/*
 * Finds the block entity that should receive drying input, and declares a tfct$blow hook that
 * takes an amount. Both steps of target let callers reach one entity per structure.
 */
package dev.obrifen.tfctobacconist;

import com.diggydwarff.tobacconistmod.block.custom.HangingTobaccoBlock;
import com.diggydwarff.tobacconistmod.block.entity.TobaccoDryingRackBlockEntity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.DoubleBlockHalf;

public interface BellowsDrying {
    void tfct$blow(int amount);

    static BlockEntity target(Level level, BlockPos position) {
        BlockState state = level.getBlockState(position);
        if (state.getBlock() instanceof HangingTobaccoBlock &&
                state.getValue(HangingTobaccoBlock.HALF) == DoubleBlockHalf.LOWER) {
            // Only the lower half of a hanging tobacco block moves up. The upper half and every
            // other block are looked up where they were clicked.
            position = position.above();
        }
        BlockEntity entity = level.getBlockEntity(position);
        // A drying rack is swapped for its master rack, so every part of the rack resolves to the
        // same entity.
        return entity instanceof TobaccoDryingRackBlockEntity rack ? rack.getMasterRack() : entity;
    }
}
