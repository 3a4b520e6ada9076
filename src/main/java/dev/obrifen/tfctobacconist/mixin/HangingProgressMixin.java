/*
 * Rescales the curing counters of a hanging tobacco block entity so each server tick adds an
 * amount based on the clock rather than a fixed one. At the head of serverTick, tfct$capture takes
 * a snapshot of six counters and stores what ProcessClock.step returns for the calendar ticks and
 * game time. Later in the same call, where serverTick reads dryingProgress, tfct$scale compares
 * the counters with that snapshot and replaces each increase with the amount ProcessClock.scale
 * gives. Both injections share tfct$before and tfct$elapsed, so the capture must have run first in
 * that call.
 */
package dev.obrifen.tfctobacconist.mixin;

import com.diggydwarff.tobacconistmod.block.entity.HangingTobaccoBlockEntity;

import dev.obrifen.tfctobacconist.ProcessClock;
import dev.obrifen.tfctobacconist.TobaccoClimate;

import net.dries007.tfc.util.calendar.Calendars;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

import org.objectweb.asm.Opcodes;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(value = HangingTobaccoBlockEntity.class, remap = false)
public abstract class HangingProgressMixin {
    @Shadow private int airTicks;
    @Shadow private int sunTicks;
    @Shadow private int fireTicks;
    @Shadow private int flueTicks;
    @Shadow private int sunExposureTicks;
    @Shadow private int dryingProgress;

    @Unique private final ProcessClock tfct$clock = new ProcessClock();
    /**
     * Snapshot slots are 0 air, 1 sun, 2 fire, 3 flue, 4 sun exposure and 5 drying progress, and
     * each counter passes its own slot index to scale.
     */
    @Unique private int[] tfct$before = new int[6];
    @Unique private double tfct$elapsed;

    @Inject(method = "serverTick", at = @At("HEAD"))
    private static void tfct$capture(Level level, BlockPos pos, BlockState state, HangingTobaccoBlockEntity target, CallbackInfo ci) {
        // serverTick is static, so the block entity comes in as a parameter and is cast to this
        // mixin to reach the shadowed fields.
        HangingProgressMixin self = (HangingProgressMixin)(Object)target;
        self.tfct$before = new int[] { self.airTicks, self.sunTicks, self.fireTicks, self.flueTicks, self.sunExposureTicks, self.dryingProgress };
        self.tfct$elapsed = self.tfct$clock.step(Calendars.get(level).getCalendarTicks(), level.getGameTime());
    }

    @Inject(method = "serverTick", at = @At(value = "FIELD", target = "Lcom/diggydwarff/tobacconistmod/block/entity/HangingTobaccoBlockEntity;dryingProgress:I", opcode = Opcodes.GETFIELD))
    private static void tfct$scale(Level level, BlockPos pos, BlockState state, HangingTobaccoBlockEntity target, CallbackInfo ci) {
        HangingProgressMixin self = (HangingProgressMixin)(Object)target;
        int[] before = self.tfct$before;
        int airDelta = self.airTicks - before[0], sunDelta = self.sunTicks - before[1];
        int fireDelta = self.fireTicks - before[2], flueDelta = self.flueTicks - before[3];
        // A tick counts as powered if fire or flue rose, or if air or sun rose by more than 1.
        // Only an unpowered tick is also multiplied by the local wind rate: elapsed 2.0 with wind
        // 0.5 gives rate 1.0, and a powered tick gives 2.0.
        boolean powered = self.fireTicks > before[2] || self.flueTicks > before[3] || airDelta > 1 || sunDelta > 1;
        double rate = self.tfct$elapsed * (powered ? 1 : TobaccoClimate.windRate(level, pos));
        self.airTicks = before[0] + self.tfct$clock.scale(0, airDelta, rate);
        self.sunTicks = before[1] + self.tfct$clock.scale(1, sunDelta, rate);
        self.fireTicks = before[2] + self.tfct$clock.scale(2, self.fireTicks - before[2], rate);
        self.flueTicks = before[3] + self.tfct$clock.scale(3, self.flueTicks - before[3], rate);
        self.sunExposureTicks = before[4] + self.tfct$clock.scale(4, self.sunExposureTicks - before[4], rate);
        int originalDelta = airDelta + sunDelta + fireDelta + flueDelta;
        // Stores start plus scaled gain minus the raw sum of the four increases. If the read that
        // follows adds the raw sum back, the net gain is the scaled one: start 100, raw 4 and
        // scaled 10 store 106, which becomes 110.
        self.dryingProgress = before[5] + self.tfct$clock.scale(5, originalDelta, rate) - originalDelta;
    }
}
