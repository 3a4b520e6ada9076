/*
 * Rescales the drying rack's curing counters so each server tick adds an amount based on the clock
 * instead of a fixed one. At the head of serverTick, tfct$capture takes a snapshot of six counters
 * and stores the step value ProcessClock returns for the calendar ticks and game time. Where
 * serverTick later reads dryingProgress in the same call, tfct$scale replaces each counter's
 * increase since the snapshot with ProcessClock.scale's result. tfct$before and tfct$elapsed carry
 * state between the two injections, so the capture has to come first.
 */
package dev.obrifen.tfctobacconist.mixin;

import com.diggydwarff.tobacconistmod.block.entity.TobaccoDryingRackBlockEntity;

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

@Mixin(value = TobaccoDryingRackBlockEntity.class, remap = false)
public abstract class RackProgressMixin {
    @Shadow private int airTicks;
    @Shadow private int sunTicks;
    @Shadow private int fireTicks;
    @Shadow private int flueTicks;
    @Shadow private int sunExposureTicks;
    @Shadow private int dryingProgress;

    @Unique private final ProcessClock tfct$clock = new ProcessClock();
    /**
     * Slots hold air, sun, fire, flue, sun exposure and drying progress in that order, and each
     * counter's slot index is the first argument it passes to scale.
     */
    @Unique private int[] tfct$before = new int[6];
    @Unique private double tfct$elapsed;

    @Inject(method = "serverTick", at = @At("HEAD"))
    private static void tfct$capture(Level level, BlockPos pos, BlockState state, TobaccoDryingRackBlockEntity target, CallbackInfo ci) {
        // The static tick receives the block entity as a parameter, and the cast gives access to
        // its shadowed fields.
        RackProgressMixin self = (RackProgressMixin)(Object)target;
        self.tfct$before = new int[] { self.airTicks, self.sunTicks, self.fireTicks, self.flueTicks, self.sunExposureTicks, self.dryingProgress };
        self.tfct$elapsed = self.tfct$clock.step(Calendars.get(level).getCalendarTicks(), level.getGameTime());
    }

    @Inject(method = "serverTick", at = @At(value = "FIELD", target = "Lcom/diggydwarff/tobacconistmod/block/entity/TobaccoDryingRackBlockEntity;dryingProgress:I", opcode = Opcodes.GETFIELD))
    private static void tfct$scale(Level level, BlockPos pos, BlockState state, TobaccoDryingRackBlockEntity target, CallbackInfo ci) {
        RackProgressMixin self = (RackProgressMixin)(Object)target;
        int[] before = self.tfct$before;
        int airDelta = self.airTicks - before[0], sunDelta = self.sunTicks - before[1];
        int fireDelta = self.fireTicks - before[2], flueDelta = self.flueTicks - before[3];
        // Rising fire or flue, or air or sun rising by more than 1, marks the tick as powered.
        // Otherwise the rate is also multiplied by the wind rate: elapsed 1.5 with wind 0.4 gives
        // 0.6, and a powered tick keeps 1.5.
        boolean powered = self.fireTicks > before[2] || self.flueTicks > before[3] || airDelta > 1 || sunDelta > 1;
        double rate = self.tfct$elapsed * (powered ? 1 : TobaccoClimate.windRate(level, pos));
        self.airTicks = before[0] + self.tfct$clock.scale(0, airDelta, rate);
        self.sunTicks = before[1] + self.tfct$clock.scale(1, sunDelta, rate);
        self.fireTicks = before[2] + self.tfct$clock.scale(2, self.fireTicks - before[2], rate);
        self.flueTicks = before[3] + self.tfct$clock.scale(3, self.flueTicks - before[3], rate);
        self.sunExposureTicks = before[4] + self.tfct$clock.scale(4, self.sunExposureTicks - before[4], rate);
        int originalDelta = airDelta + sunDelta + fireDelta + flueDelta;
        // The raw drying gain is the sum of the four counter increases. Storing start plus scaled
        // minus raw gives a net scaled gain if the read that follows adds the raw sum back: start
        // 50, raw 3 and scaled 6 store 53, which becomes 56.
        self.dryingProgress = before[5] + self.tfct$clock.scale(5, originalDelta, rate) - originalDelta;
    }
}
