/*
 * Replaces the barrel's environment readings with TFC climate data. Warmth and humidity come from
 * TFC temperature and rainfall through ClimatePolicy, and the water bonus is rebuilt from nearby
 * blocks. These three cancel the original method at HEAD, while the firebox heat bonus keeps the
 * original value and adds to it.
 */
package dev.obrifen.tfctobacconist.mixin;

import com.diggydwarff.tobacconistmod.block.entity.BarrelEnvironmentHelper;

import dev.obrifen.tfctobacconist.ClimatePolicy;
import dev.obrifen.tfctobacconist.TobaccoClimate;

import net.dries007.tfc.util.climate.Climate;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(value = BarrelEnvironmentHelper.class, remap = false)
public abstract class BarrelEnvironmentMixin {
    @Inject(method = "getBiomeWarmth", at = @At("HEAD"), cancellable = true)
    private static void tfct$warmth(Level level, BlockPos pos, CallbackInfoReturnable<Integer> cir) {
        cir.setReturnValue(ClimatePolicy.warmth(Climate.getInstantTemperature(level, pos)));
    }

    @Inject(method = "getBiomeHumidity", at = @At("HEAD"), cancellable = true)
    private static void tfct$humidity(Level level, BlockPos pos, CallbackInfoReturnable<Integer> cir) {
        // Rain at the block above the barrel adds one point on top of the rainfall tier.
        cir.setReturnValue(ClimatePolicy.moisture(Climate.getAverageRainfall(level, pos)) + (TobaccoClimate.raining(level, pos.above()) ? 1 : 0));
    }

    @Inject(method = "getNearbyWaterBonus", at = @At("HEAD"), cancellable = true)
    private static void tfct$water(Level level, BlockPos pos, CallbackInfoReturnable<Integer> cir) {
        int count = 0;
        // Scans the 5 by 3 by 5 box centred on the barrel, 75 positions including its own, and
        // skips positions in chunks that are not loaded.
        for (BlockPos p : BlockPos.betweenClosed(pos.offset(-2, -1, -2), pos.offset(2, 1, 2))) {
            if (!level.hasChunkAt(p)) continue;
            if (TobaccoClimate.water(level, p)) { count++; continue; }
            // A cauldron is checked only at positions not already counted as water, and it weighs
            // two.
            if (level.getBlockState(p).is(Blocks.WATER_CAULDRON)) count += 2;
        }
        // Count to tier: three water blocks and one cauldron make 5, which reaches the 4 tier, and
        // a single water block gives 2.
        cir.setReturnValue(count >= 8 ? 5 : count >= 4 ? 4 : count >= 2 ? 3 : count > 0 ? 2 : 0);
    }

    @Inject(method = "getNearbyFireboxHeatBonus", at = @At("RETURN"), cancellable = true)
    private static void tfct$heat(Level level, BlockPos pos, CallbackInfoReturnable<Integer> cir) {
        int bonus = 0;
        // One extra point for each burning firepit touching any of the six faces.
        for (Direction d : Direction.values()) if (TobaccoClimate.burningFirepit(level, pos.relative(d))) bonus++;
        cir.setReturnValue(cir.getReturnValue() + bonus);
    }
}
