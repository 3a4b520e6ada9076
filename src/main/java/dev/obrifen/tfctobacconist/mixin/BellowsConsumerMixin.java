/*
 * Makes the drying-rack and hanging-tobacco blocks accept air from TFC bellows, passing it on to
 * the block entity that BellowsDrying.target finds.
 */
package dev.obrifen.tfctobacconist.mixin;

import com.diggydwarff.tobacconistmod.block.custom.HangingTobaccoBlock;
import com.diggydwarff.tobacconistmod.block.custom.TobaccoDryingRackBlock;

import dev.obrifen.tfctobacconist.BellowsDrying;

import net.dries007.tfc.common.blocks.devices.IBellowsConsumer;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

import org.spongepowered.asm.mixin.Mixin;

@Mixin(value = { TobaccoDryingRackBlock.class, HangingTobaccoBlock.class }, remap = false)
public abstract class BellowsConsumerMixin implements IBellowsConsumer {
    @Override public boolean canAcceptAir(Level level, BlockPos pos, BlockState state) { return BellowsDrying.target(level, pos) instanceof BellowsDrying; }
    @Override public void intakeAir(Level level, BlockPos pos, BlockState state, int amount) {
        // Calls on the client are ignored. On the server the full amount goes to tfct$blow, which
        // turns it into a drying window.
        if (!level.isClientSide && BellowsDrying.target(level, pos) instanceof BellowsDrying target) target.tfct$blow(amount);
    }
}
