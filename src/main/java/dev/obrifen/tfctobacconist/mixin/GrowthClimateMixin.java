/*
 * Replaces tobacco growth scoring and the inspection message with TFC climate data. It uses the
 * instant temperature at the crop and the hydration of the farmland below, scored against the
 * variety's ClimateRange from CropClimate.
 */
package dev.obrifen.tfctobacconist.mixin;

import com.diggydwarff.tobacconistmod.util.TobaccoGrowthHelper;

import dev.obrifen.tfctobacconist.CropClimate;

import net.dries007.tfc.common.blocks.soil.FarmlandBlock;
import net.dries007.tfc.util.climate.Climate;
import net.dries007.tfc.util.climate.ClimateRange;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.level.Level;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(value = TobaccoGrowthHelper.class, remap = false)
public abstract class GrowthClimateMixin {
    @Inject(method = "getInspectionMessage", at = @At("HEAD"), cancellable = true)
    private static void tfct$inspection(Level level, BlockPos pos, TobaccoGrowthHelper.Variety variety, int age, int maxAge, CallbackInfoReturnable<Component> cir) {
        cir.setReturnValue(Component.translatable("tfc_tobacconist.crop.inspect", Math.round(Climate.getInstantTemperature(level, pos)),
            FarmlandBlock.getInstantHydration(level, pos.below()), Math.round(age * 100f / Math.max(1, maxAge))));
    }
    @Inject(method = "temperatureScore", at = @At("HEAD"), cancellable = true)
    private static void tfct$temp(Level level, BlockPos pos, TobaccoGrowthHelper.Variety variety, CallbackInfoReturnable<Integer> cir) {
        ClimateRange r = CropClimate.range(variety); float t = Climate.getInstantTemperature(level, pos);
        // Temperature inside the exact range scores 10, inside the bounds returned for true scores
        // 4, and anything else scores -10. The exact range is tested first.
        cir.setReturnValue(t >= r.minTemperature() && t <= r.maxTemperature() ? 10 : t >= r.getMinTemperature(true) && t <= r.getMaxTemperature(true) ? 4 : -10);
    }
    @Inject(method = "biomeScore", at = @At("HEAD"), cancellable = true)
    private static void tfct$hydration(Level level, BlockPos pos, TobaccoGrowthHelper.Variety variety, CallbackInfoReturnable<Integer> cir) {
        ClimateRange r = CropClimate.range(variety); int h = FarmlandBlock.getInstantHydration(level, pos.below());
        // Hydration of the block below is scored the same way: 20 inside the exact range, 10
        // inside the wider bounds, and -15 otherwise.
        cir.setReturnValue(h >= r.minHydration() && h <= r.maxHydration() ? 20 : h >= r.getMinHydration(true) && h <= r.getMaxHydration(true) ? 10 : -15);
    }
}
