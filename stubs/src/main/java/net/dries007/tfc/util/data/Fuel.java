// Stand-in for TFC's fuel data (data/<ns>/tfc/fuel).
package net.dries007.tfc.util.data;

import com.google.gson.*;
import net.minecraft.world.item.*;

public record Fuel(JsonObject ingredient, int duration) {
    public static final DataManager<Fuel> MANAGER = new DataManager<>("fuel", json -> new Fuel(json.getAsJsonObject("ingredient"), json.get("duration").getAsInt()));

    public static Fuel get(ItemStack stack) {
        // Matches exact items only, not tag ingredients.
        return MANAGER.getValues().stream().filter(fuel -> DataManager.matches(fuel.ingredient, stack)).findFirst().orElse(null);
    }
}
