package dev.obrifen.tfctobacconist.mixin;

import com.diggydwarff.tobacconistmod.block.AbstractTallTobaccoCropBlock;
import com.diggydwarff.tobacconistmod.util.TobaccoGrowthHelper;

import dev.obrifen.tfctobacconist.CompatConfig;
import dev.obrifen.tfctobacconist.CropClimate;
import dev.obrifen.tfctobacconist.DeadTobacco;
import dev.obrifen.tfctobacconist.TFCTobacconist;
import dev.obrifen.tfctobacconist.TobaccoCropEntity;

import java.util.function.Consumer;

import net.dries007.tfc.common.TFCTags;
import net.dries007.tfc.common.blockentities.CropBlockEntity;
import net.dries007.tfc.common.blockentities.IFarmland;
import net.dries007.tfc.common.blocks.crop.CropHelpers;
import net.dries007.tfc.common.blocks.crop.DeadCropBlock;
import net.dries007.tfc.common.blocks.crop.DeadDoubleCropBlock;
import net.dries007.tfc.common.blocks.crop.DoubleCropBlock;
import net.dries007.tfc.common.blocks.crop.ICropBlock;
import net.dries007.tfc.common.blocks.soil.FarmlandBlock;
import net.dries007.tfc.common.blocks.soil.HoeOverlayBlock;
import net.dries007.tfc.util.calendar.Calendars;
import net.dries007.tfc.util.climate.ClimateRange;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.ItemInteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.DoubleBlockHalf;
import net.minecraft.world.phys.BlockHitResult;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Gives the tall tobacco blocks TFC crop behaviour: a crop block entity on the lower half,
 * climate and nutrient based growth through TFC's CropHelpers, and TFC dead crops.
 *
 * The age property (0-7) is kept as the growth stage. The lower half holds at most stage 3;
 * stages above 3 also place an upper half carrying the full stage.
 */
@Mixin(value = AbstractTallTobaccoCropBlock.class, remap = false)
public abstract class TobaccoCropMixin implements EntityBlock, ICropBlock, HoeOverlayBlock
{
    @Unique
    private AbstractTallTobaccoCropBlock tfct$self() { return (AbstractTallTobaccoCropBlock) (Object) this; }

    @Unique
    private static boolean tfct$lower(BlockState state) { return state.getValue(AbstractTallTobaccoCropBlock.HALF) == DoubleBlockHalf.LOWER; }

    /**
     * Allows placing the crop on any TFC farmland, in addition to what the block already accepts.
     */
    @Inject(method = "mayPlaceOn", at = @At("RETURN"), cancellable = true)
    private void tfct$soil(BlockState soil, BlockGetter level, BlockPos pos, CallbackInfoReturnable<Boolean> cir)
    {
        // This only widens placement. For soil that is not farmland, the original result stands.
        if (soil.is(TFCTags.Blocks.FARMLANDS))
        {
            cir.setReturnValue(true);
        }
    }

    @Override
    public BlockEntity newBlockEntity(BlockPos pos, BlockState state)
    {
        // Only the lower half owns a crop block entity. Growth, nutrients and yield for the whole
        // plant are tracked there.
        return !tfct$lower(state) ? null : new TobaccoCropEntity(TFCTobacconist.CROP.get(), pos, state);
    }

    @Override
    public <T extends BlockEntity> BlockEntityTicker<T> getTicker(Level level, BlockState state, BlockEntityType<T> type)
    {
        // No ticker is given on the client, on the upper half, or for any other block entity type.
        if (!(!level.isClientSide && tfct$lower(state) && type == TFCTobacconist.CROP.get()))
        {
            return null;
        }
        return (tickLevel, tickPos, tickState, blockEntity) -> {
            if (!(blockEntity instanceof CropBlockEntity crop)) return;
            // This runs on every game tick, ahead of the 20-tick throttle below.
            if (crop instanceof TobaccoCropEntity t) t.initializeGrowth();
            // The TFC crop server tick runs once every 20 game ticks.
            if (tickLevel.getGameTime() % 20L == 0L)
            {
                CropBlockEntity.serverTick(tickLevel, tickPos, tickState, crop);
            }
        };
    }

    /**
     * Replaces the original random tick: creates the crop block entity on the lower half
     * if it is missing, then runs TFC growth on it.
     */
    @Inject(method = "randomTick", at = @At("HEAD"), cancellable = true)
    private void tfct$grow(BlockState state, ServerLevel level, BlockPos pos, RandomSource random, CallbackInfo ci)
    {
        // The cancel comes first so the original random tick never runs, on the upper half as
        // well, which then simply returns.
        ci.cancel();
        if (!tfct$lower(state))
        {
            return;
        }
        if (!(level.getBlockEntity(pos) instanceof CropBlockEntity))
        {
            level.setBlockEntity(newBlockEntity(pos, state));
        }
        // The entity is read again so that growth runs on the one actually stored at pos after any
        // replacement.
        if (level.getBlockEntity(pos) instanceof CropBlockEntity crop)
        {
            growthTick(level, pos, state, crop);
        }
    }

    /**
     * Advances the crop's growth through CropHelpers and updates the block's stage,
     * adding the upper half once the stage passes 3.
     */
    @Override
    public void growthTick(Level level, BlockPos pos, BlockState state, CropBlockEntity crop)
    {
        // Growth advances only on the server and only from the lower half.
        if (level.isClientSide || !tfct$lower(state) || !(state.getBlock() instanceof AbstractTallTobaccoCropBlock))
        {
            return;
        }
        if (crop instanceof TobaccoCropEntity t) t.initializeGrowth();
        AbstractTallTobaccoCropBlock self = tfct$self();
        // If the entity's growth is more than a stage ahead of the block's age, reset it
        // to match the age and restart its growth bookkeeping from now.
        int before = self.getEffectiveAge(level, pos, state);
        // Worked example: with the block at age 2 (before = 2) and growth 0.6, 0.6 × 7 = 4.2 > 3,
        // so growth is reset to 2/7 ≈ 0.286. Growth 0.4 gives 2.8, which is not above 3, so it is
        // kept.
        if (before + 1 < crop.getGrowth() * 7f)
        {
            crop.setGrowth(before / 7f);
            crop.setYield(0);
            crop.setNAbsorbed(0);
            crop.setPAbsorbed(0);
            crop.setKAbsorbed(0);
            crop.setExpiry(0);
            crop.setLastGrowthTick(Calendars.get(level).getTicks());
        }

        if (!CropHelpers.growthTick(level, pos, state, crop)) return;
        // Growth is a fraction from 0 to 1 that maps to stages 0-7 by truncation. For example, 0.5
        // gives 3.5, which is stage 3. The min caps any growth above 1 at stage 7.
        int stage = Math.min(7, (int) (crop.getGrowth() * 7f));
        // Only forward changes are written. A stage equal to or below the current age leaves both
        // blocks untouched.
        if (stage <= before) return;

        BlockPos top = pos.above();
        BlockState topState = level.getBlockState(top);
        // Stages above 3 need the space above for the upper half; don't grow into a blocked spot.
        if (stage > 3 && !topState.is(self) && !topState.isAir()) return;

        // The lower half never carries more than stage 3, even when the plant is taller. Flag 2
        // sends the change to clients without neighbour updates.
        level.setBlock(pos, self.getStateForAge(Math.min(3, stage)).setValue(AbstractTallTobaccoCropBlock.HALF, DoubleBlockHalf.LOWER), 2);
        if (stage > 3)
        {
            // The upper half carries the full stage, 4 to 7.
            level.setBlock(top, self.getStateForAge(stage).setValue(AbstractTallTobaccoCropBlock.HALF, DoubleBlockHalf.UPPER), 2);
        }
    }

    /**
     * Limits growth to stage 3 of 7 while the space above is blocked by something else.
     */
    @Override
    public float getGrowthLimit(Level level, BlockPos pos, BlockState state)
    {
        BlockState top = level.getBlockState(pos.above());
        // 3/7 ≈ 0.43 caps growth at stage 3, the most the lower half can carry alone. Air or this
        // same block above allows full growth (1).
        return top.isAir() || top.is(tfct$self()) ? 1f : 3f / 7f;
    }

    @Override
    public void die(Level level, BlockPos pos, BlockState state, boolean massive)
    {
        TobaccoGrowthHelper.Variety variety = tfct$self().getInspectionVariety();
        BlockState topState = level.getBlockState(pos.above());
        // The plant counts as tall only when the block above is this block's upper half. Otherwise
        // a short dead crop replaces just this block.
        boolean tall = topState.is(tfct$self()) && !tfct$lower(topState);
        BlockState dead = (tall ? DeadTobacco.TALL.get(variety).get() : DeadTobacco.SHORT.get(variety).get())
            .defaultBlockState().setValue(DeadCropBlock.MATURE, massive);
        // 2 | 16: send to clients without neighbour shape updates; shapes are updated below
        level.setBlock(pos, dead, 2 | 16);
        if (tall)
        {
            level.setBlock(pos.above(), dead.setValue(DeadDoubleCropBlock.PART, DoubleCropBlock.Part.TOP), 2 | 16);
        }
        // Shape updates run only after both halves are placed, so neighbours see the finished dead
        // crop rather than a half-replaced one.
        level.getBlockState(pos).updateNeighbourShapes(level, pos, 3);
        if (tall)
        {
            level.getBlockState(pos.above()).updateNeighbourShapes(level, pos.above(), 3);
        }
    }

    // ICropBlock

    @Override
    public ClimateRange getClimateRange()
    {
        return CropClimate.range(tfct$self().getInspectionVariety());
    }

    @Override
    public float getNForGrowth()
    {
        return CompatConfig.NITROGEN.get().floatValue();
    }

    @Override
    public float getPForGrowth()
    {
        return CompatConfig.PHOSPHORUS.get().floatValue();
    }

    @Override
    public float getKForGrowth()
    {
        return CompatConfig.POTASSIUM.get().floatValue();
    }

    // HoeOverlayBlock
    //
    // Shows temperature and hydration for the crop, plus the farmland's own info.

    @Override
    public void addHoeOverlayInfo(Level level, BlockPos pos, BlockState state, Consumer<Component> text, boolean advanced)
    {
        // Either half resolves to the lower half. The farmland sits one block below it.
        BlockPos base = tfct$lower(state) ? pos : pos.below();
        text.accept(FarmlandBlock.getInstantTemperatureTooltip(level, base, getClimateRange(), false));
        text.accept(FarmlandBlock.getHydrationTooltip(level, base.below(), getClimateRange(), false));
        if (level.getBlockEntity(base.below()) instanceof IFarmland farmland)
        {
            farmland.addTooltipInfo(text);
        }
    }

    /** Right-click with fertilizer fertilizes the farmland below the crop. */
    @Inject(method = "useItemOn", at = @At("HEAD"), cancellable = true)
    private void tfct$fertilize(ItemStack stack, BlockState state, Level level, BlockPos pos,
                                Player player, InteractionHand hand, BlockHitResult hit, CallbackInfoReturnable<ItemInteractionResult> cir)
    {
        // Either half resolves to the lower half. The fertilizer goes to the farmland below it.
        BlockPos base = tfct$lower(state) ? pos : pos.below();
        if (CropHelpers.useFertilizer(level, player, hand, base.below()))
        {
            // When useFertilizer returns false, the original interaction handling continues.
            cir.setReturnValue(ItemInteractionResult.sidedSuccess(level.isClientSide));
        }
    }

    /**
     * Disables bonemeal on the crop.
     */
    @Inject(method = {"isBonemealSuccess", "isValidBonemealTarget"}, at = @At("HEAD"), cancellable = true)
    private void tfct$noBonemeal(CallbackInfoReturnable<Boolean> cir)
    {
        cir.setReturnValue(false);
    }

    /**
     * Disables instant growth so the crop only grows through the TFC growth model.
     */
    @Inject(method = {"performBonemeal", "growCrops"}, at = @At("HEAD"), cancellable = true)
    private void tfct$noInstantGrowth(CallbackInfo ci)
    {
        ci.cancel();
    }

    /**
     * Lowers the harvested leaves' quality by up to 20 according to how much of the
     * crop's growth was matched by yield (nutrition).
     */
    @Inject(method = "makeLeafStackWithQuality", at = @At("RETURN"), cancellable = true)
    private void tfct$nutritionQuality(Level level, BlockPos pos, int count, CallbackInfoReturnable<ItemStack> cir)
    {
        // With no crop block entity at pos, the original stack is returned unchanged.
        if (!(level.getBlockEntity(pos) instanceof CropBlockEntity crop)) return;
        ItemStack stack = cir.getReturnValue();
        float growth = crop.getGrowth();
        // Worked example: growth 0.8 with yield 0.6 gives ratio 0.75 and target round(0.25 × 20) =
        // 5, so the score drops by 5. Zero growth takes the full penalty of 20. Yield above growth
        // is capped at ratio 1, which means no penalty.
        float ratio = growth > 0 ? Math.min(1f, crop.getYield() / growth) : 0f;
        int target = Math.round((1f - ratio) * 20f);
        int score = TobaccoGrowthHelper.calculateGrowthQuality(
                level, pos, tfct$self().getInspectionVariety(),
                tfct$self().getEffectiveAge(level, pos, level.getBlockState(pos)), 7);
        // Quality never drops below 0.
        TobaccoGrowthHelper.applyGrowthQuality(stack, Math.max(0, score - target));
    }
}
