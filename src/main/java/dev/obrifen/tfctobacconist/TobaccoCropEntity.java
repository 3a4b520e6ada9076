/*
 * Crop block entity for tall tobacco that sets its growth state from the block's age the first
 * time it is initialized on the server. Loading saved data that already holds a growth value marks
 * it initialized, so initializeGrowth then keeps the loaded values.
 */
package dev.obrifen.tfctobacconist;

import com.diggydwarff.tobacconistmod.block.AbstractTallTobaccoCropBlock;

import net.dries007.tfc.common.blockentities.CropBlockEntity;
import net.dries007.tfc.util.calendar.Calendars;
import net.minecraft.core.BlockPos;
import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;

public final class TobaccoCropEntity extends CropBlockEntity {
    private boolean initialized;

    public TobaccoCropEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) {
        super(type, pos, state);
    }

    public void initializeGrowth() {
        // The flag is set before the block-type check, so a block that is not tobacco still marks
        // the entity initialized and is never retried.
        if (!initialized && level != null && !level.isClientSide) {
            initialized = true;
            BlockState state = getBlockState();
            if (state.getBlock() instanceof AbstractTallTobaccoCropBlock crop) {
                // Effective age is divided by 7, so age 7 gives growth and yield 1.0 and age 3
                // gives about 0.43.
                float growth = crop.getEffectiveAge(level, worldPosition, state) / 7.0f;
                setGrowth(growth);
                setYield(growth);
                setLastGrowthTick(Calendars.get(level).getTicks());
            }
        }
    }

    @Override
    public void loadAdditional(CompoundTag tag, HolderLookup.Provider provider) {
        super.loadAdditional(tag, provider);
        initialized = tag.contains("growth");
    }
}
