/*
 * Lets TFC bellows stand in for a Create fan on drying racks and hanging tobacco. Air passed to
 * tfct$blow opens a short window measured in game ticks, which reaches clients through the update
 * tag and is read back in loadAdditional. While the window is open and natural conditions hold,
 * the fan-assist query reports AIR and the Create curing labels switch to bellows labels.
 */
package dev.obrifen.tfctobacconist.mixin;

import com.diggydwarff.tobacconistmod.block.entity.HangingTobaccoBlockEntity;
import com.diggydwarff.tobacconistmod.block.entity.TobaccoDryingRackBlockEntity;
import com.diggydwarff.tobacconistmod.compat.create.CreateCompat;

import dev.obrifen.tfctobacconist.BellowsDrying;
import dev.obrifen.tfctobacconist.TobaccoClimate;

import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.network.chat.contents.TranslatableContents;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(value = { TobaccoDryingRackBlockEntity.class, HangingTobaccoBlockEntity.class }, remap = false)
public abstract class BellowsAssistMixin implements BellowsDrying {
    // Game time when the current air window ends. It is 0 when the bellows were never used or the
    // key is missing from a loaded tag, and 0 keeps the window closed.
    @Unique private long tfct$airUntil;

    @Unique private BlockEntity tfct$entity() { return (BlockEntity) (Object) this; }

    public void tfct$blow(int amount) {
        var entity = this.tfct$entity();
        Level level = entity.getLevel();
        if (level == null || level.isClientSide || amount <= 0) return;
        // Window length is amount / 10 clamped to 1..20 ticks: 55 gives 5 ticks, 5 gives 1, and
        // 300 gives 20.
        this.tfct$airUntil = level.getGameTime() + Math.min(20, Math.max(1, amount / 10));
        // Flag 2 sends the update to clients, so the new window end travels to them in
        // getUpdateTag.
        level.sendBlockUpdated(entity.getBlockPos(), entity.getBlockState(), entity.getBlockState(), 2);
    }

    // Air counts only while the window is at most 20 ticks ahead of the current game time
    @Unique private boolean tfct$active() {
        var entity = this.tfct$entity();
        Level level = entity.getLevel();
        // The upper bound also rejects an end time far ahead of the current game time, such as one
        // read from a tag.
        return level != null && level.getGameTime() < this.tfct$airUntil && this.tfct$airUntil - level.getGameTime() <= 20 && TobaccoClimate.naturalConditions(level, entity.getBlockPos());
    }

    @Inject(method = "getCreateFanAssist", at = @At("RETURN"), cancellable = true)
    private void tfct$assist(CallbackInfoReturnable<CreateCompat.FanCuringAssist> cir) {
        // Fills in only when no Create fan assists, so a real fan's result is never replaced.
        if (cir.getReturnValue() == CreateCompat.FanCuringAssist.NONE && this.tfct$active()) cir.setReturnValue(CreateCompat.FanCuringAssist.AIR);
    }
    @Inject(method = "getCurrentCureMethodComponent", at = @At("RETURN"), cancellable = true)
    private void tfct$label(CallbackInfoReturnable<MutableComponent> cir) {
        var entity = this.tfct$entity();
        // The static Create helper is asked directly because getCreateFanAssist now reports AIR
        // while bellows air is active. A real fan keeps its Create label.
        if (this.tfct$active() && CreateCompat.getFanCuringAssist(entity.getLevel(), entity.getBlockPos()) == CreateCompat.FanCuringAssist.NONE
            && cir.getReturnValue().getContents() instanceof TranslatableContents text
            && (text.getKey().endsWith("air_create") || text.getKey().endsWith("sun_create") || text.getKey().endsWith("sun_glass_create")))
            cir.setReturnValue(Component.translatable(text.getKey().replace("tobacconistmod.", "tfc_tobacconist.").replace("_create", "_bellows")));
    }
    @Inject(method = "getUpdateTag", at = @At("RETURN"))
    private void tfct$packet(HolderLookup.Provider provider, CallbackInfoReturnable<CompoundTag> cir) { cir.getReturnValue().putLong("tfctBellowsUntil", this.tfct$airUntil); }
    @Inject(method = "loadAdditional", at = @At("TAIL"))
    private void tfct$load(CompoundTag tag, HolderLookup.Provider provider, CallbackInfo ci) { this.tfct$airUntil = tag.getLong("tfctBellowsUntil"); }
}
