/*
 * Adds a water supply to hookah block entities, tracked as a filled flag, a use count and a limit.
 * Filling resets the count and draws a new limit. Each completed shisha use while slot 2 is empty
 * adds to the count, and once the count reaches the limit the water is dirty. Dirty water allows a
 * refill and makes isUsingDirtyWater return true. The three fields go into the saved data, which
 * the added update tag and packet also send to clients.
 */
package dev.obrifen.tfctobacconist.mixin;

import com.diggydwarff.tobacconistmod.block.entity.HookahEntity;
import com.diggydwarff.tobacconistmod.datagen.items.ModItems;

import dev.obrifen.tfctobacconist.HookahWater;

import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.world.level.Level;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(value = HookahEntity.class, remap = false)
public abstract class HookahWaterMixin implements HookahWater {
    @Unique private boolean tfct$filled;
    @Unique private int tfct$uses;
    @Unique private int tfct$limit = 3;

    @Unique private HookahEntity tfct$self() { return (HookahEntity)(Object)this; }
    /**
     * A refill is allowed only when slot 2 is empty and the hookah is either dry or its water is
     * dirty.
     */
    public boolean tfct$canFill() { return tfct$self().getItemHandler().getStackInSlot(2).isEmpty() && (!tfct$filled || tfct$dirty()); }
    /**
     * nextInt(4) gives 0 to 3, so the limit is 2 to 5 uses. The entity is marked changed and
     * synced so clients see the reset.
     */
    public void tfct$fill() { tfct$filled = true; tfct$uses = 0; tfct$limit = 2 + tfct$self().getLevel().random.nextInt(4); tfct$self().setChanged(); tfct$sync(); }
    public boolean tfct$hasWater() { return tfct$filled; }
    public boolean tfct$dirty() { return tfct$filled && tfct$uses >= tfct$limit; }

    @Inject(method = "canProcess", at = @At("RETURN"), cancellable = true)
    private static void tfct$process(HookahEntity entity, CallbackInfoReturnable<Boolean> cir) {
        // Forces canProcess to true when water is present, slot 2 is empty and slot 1 holds shisha
        // tobacco, whatever the original check returned.
        if (((HookahWater)entity).tfct$hasWater() && entity.getItemHandler().getStackInSlot(2).isEmpty() && entity.getItemHandler().getStackInSlot(1).is(ModItems.SHISHA_TOBACCO.get())) cir.setReturnValue(true);
    }

    @Inject(method = "isUsingDirtyWater", at = @At("RETURN"), cancellable = true)
    private void tfct$penalty(CallbackInfoReturnable<Boolean> cir) {
        // Dirtiness is read from getMasterEntity() rather than from this entity.
        if (tfct$self().getItemHandler().getStackInSlot(2).isEmpty() && ((HookahWater)tfct$self().getMasterEntity()).tfct$dirty()) cir.setReturnValue(true);
    }

    @Inject(method = "recordCompletedShishaUse", at = @At("TAIL"))
    private void tfct$use(Level level, CallbackInfo ci) {
        // The count is capped at the limit, so it stops exactly where dirty becomes true.
        if (tfct$filled && tfct$self().getItemHandler().getStackInSlot(2).isEmpty()) { tfct$uses = Math.min(tfct$limit, tfct$uses + 1); tfct$self().setChanged(); tfct$sync(); }
    }

    @Unique private void tfct$sync() {
        HookahEntity self = tfct$self(); Level level = self.getLevel();
        if (level != null) level.sendBlockUpdated(self.getBlockPos(), self.getBlockState(), self.getBlockState(), 3);
    }

    /**
     * Sends the full saved data as the client update tag, including the water fields that
     * saveAdditional adds.
     */
    public CompoundTag getUpdateTag(HolderLookup.Provider provider) { return tfct$self().saveWithoutMetadata(provider); }
    public Packet<ClientGamePacketListener> getUpdatePacket() { return ClientboundBlockEntityDataPacket.create(tfct$self()); }

    @Inject(method = "saveAdditional", at = @At("TAIL"))
    private void tfct$save(CompoundTag tag, HolderLookup.Provider registries, CallbackInfo ci) {
        tag.putBoolean("tfctWater", tfct$filled); tag.putInt("tfctWaterUses", tfct$uses); tag.putInt("tfctWaterLimit", tfct$limit);
    }

    @Inject(method = "loadAdditional", at = @At("TAIL"))
    private void tfct$load(CompoundTag tag, HolderLookup.Provider registries, CallbackInfo ci) {
        // Missing keys read as false and 0, so an older hookah loads dry with limit 2. Uses are
        // kept at 0 or more and the limit is clamped to 2 to 5.
        tfct$filled = tag.getBoolean("tfctWater"); tfct$uses = Math.max(0, tag.getInt("tfctWaterUses")); tfct$limit = Math.max(2, Math.min(5, tag.getInt("tfctWaterLimit")));
    }
}
