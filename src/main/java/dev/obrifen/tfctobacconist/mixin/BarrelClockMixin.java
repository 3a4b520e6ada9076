/*
 * Runs the tobacco barrel's process timer on a per-barrel clock driven by the TFC calendar,
 * instead of the raw game time. At the head of each server tick the clock is seeded once, then
 * ProcessClock's step for the current calendar and game ticks is added to it. A later getGameTime
 * read inside the same serverTick is redirected to return this running total. The total is written
 * to the block entity's tag, and whether the key is present on load tells the entity whether the
 * clock was already seeded.
 */
package dev.obrifen.tfctobacconist.mixin;

import com.diggydwarff.tobacconistmod.block.entity.TobaccoBarrelBlockEntity;

import dev.obrifen.tfctobacconist.ProcessClock;

import net.dries007.tfc.util.calendar.Calendars;
import net.minecraft.core.BlockPos;
import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.Redirect;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(value = TobaccoBarrelBlockEntity.class, remap = false)
public abstract class BarrelClockMixin {
    @Shadow private long lastAgeGameTime;
    @Shadow private long lastFermentGameTime;
    @Shadow private int processTicks;
    @Shadow private boolean monotonicProcessClock;
    /**
     * Running total handed to serverTick by the redirected read.
     */
    @Unique private long tfct$time;
    @Unique private boolean tfct$initialized;
    /**
     * Kept per entity, so every barrel steps its own ProcessClock.
     */
    @Unique private final ProcessClock tfct$clock = new ProcessClock();

    @Inject(method = "serverTick", at = @At("HEAD"))
    private static void tfct$step(Level level, BlockPos pos, BlockState state, TobaccoBarrelBlockEntity tile, CallbackInfo ci) {
        var self = (BarrelClockMixin) (Object) tile;
        // Seeding starts the clock from the barrel's existing progress: processTicks 350 starts it
        // at 350, and -5 starts it at 0. The two stamps become -1 if negative and 0 otherwise,
        // which puts them at or before the new clock's start.
        if (!self.tfct$initialized) {
            self.tfct$time = Math.max(0, self.processTicks);
            self.lastAgeGameTime = self.lastAgeGameTime < 0 ? -1 : 0;
            self.lastFermentGameTime = self.lastFermentGameTime < 0 ? -1 : 0;
            self.tfct$initialized = true;
        }
        self.monotonicProcessClock = true;
        // Runs at HEAD, so the total already includes this tick before the body reads it.
        self.tfct$time += self.tfct$clock.step(Calendars.get(level).getCalendarTicks(), level.getGameTime());
    }

    // The barrel's process timer reads this clock instead of the raw game time
    @Redirect(
        method = "serverTick",
        at = @At(
            value = "INVOKE",
            target = "Lnet/minecraft/world/level/Level;getGameTime()J",
            ordinal = 2
        ),
        require = 1,
        allow = 1
    )
    private static long tfct$time(Level level, Level tickLevel, BlockPos pos, BlockState state, TobaccoBarrelBlockEntity tile) {
        // Only the third getGameTime call in serverTick is replaced, and require and allow of 1
        // stop the mixin from applying unless exactly that one call matches.
        return ((BarrelClockMixin) (Object) tile).tfct$time;
    }

    @Inject(method = "saveAdditional", at = @At("TAIL"))
    private void tfct$save(CompoundTag tag, HolderLookup.Provider provider, CallbackInfo ci) {
        // The key is saved only once the clock is seeded, as load reads its presence that way.
        if (this.tfct$initialized) tag.putLong("tfctProcessClock", this.tfct$time);
    }

    @Inject(method = "loadAdditional", at = @At("TAIL"))
    private void tfct$load(CompoundTag tag, HolderLookup.Provider provider, CallbackInfo ci) {
        this.tfct$initialized = tag.contains("tfctProcessClock");
        // A missing key gives 0 from getLong and leaves the clock unseeded, so the next tick seeds
        // it again from processTicks.
        this.tfct$time = Math.max(0, tag.getLong("tfctProcessClock"));
    }
}
