// Stand-in for TFC's IFarmland: nitrogen, phosphorus and potassium, each 0..1.
package net.dries007.tfc.common.blockentities;

import java.util.function.*;
import net.minecraft.network.chat.*;

public interface IFarmland {
    enum NutrientType { NITROGEN, PHOSPHOROUS, POTASSIUM }

    float getNutrient(NutrientType type);
    void setNutrient(NutrientType type, float value);

    default void addTooltipInfo(Consumer<Component> text) {
        text.accept(Component.translatable("tfc.tooltip.farmland.nutrients", getNutrient(NutrientType.NITROGEN),
                getNutrient(NutrientType.PHOSPHOROUS), getNutrient(NutrientType.POTASSIUM)));
    }
}
