/*
 * Looks up a variety's TFC climate range under tfc_tobacconist:crop/<lower-case variety name>.
 * Each enum constant needs matching climate data, or getOrThrow throws.
 */
package dev.obrifen.tfctobacconist;

import com.diggydwarff.tobacconistmod.util.TobaccoGrowthHelper;

import java.util.Locale;

import net.dries007.tfc.util.climate.ClimateRange;
import net.minecraft.resources.ResourceLocation;

public final class CropClimate {
    private CropClimate() {}

    public static ClimateRange range(TobaccoGrowthHelper.Variety variety) {
        return ClimateRange.MANAGER.getOrThrow(ResourceLocation.fromNamespaceAndPath(
                TFCTobacconist.ID, "crop/" + variety.name().toLowerCase(Locale.ROOT)));
    }
}
