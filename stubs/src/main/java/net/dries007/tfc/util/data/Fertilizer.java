// Stand-in for TFC's fertilizer data (data/<ns>/tfc/fertilizer): nutrients one item adds to farmland.
package net.dries007.tfc.util.data;

import com.google.gson.*;
import net.minecraft.world.item.*;

public record Fertilizer(JsonObject ingredient, float[] nutrients) {
    public static final DataManager<Fertilizer> MANAGER = new DataManager<>("fertilizer", json -> new Fertilizer(
            json.getAsJsonObject("ingredient"), new float[] {value(json, "nitrogen"), value(json, "phosphorus"), value(json, "potassium")}));

    private static float value(JsonObject json, String key) { return json.has(key) ? json.get(key).getAsFloat() : 0; }

    public static Fertilizer get(ItemStack stack) {
        // Matches exact items only, by DataManager.matches; real ingredients can also name a tag.
        return MANAGER.getValues().stream().filter(fertilizer -> DataManager.matches(fertilizer.ingredient, stack)).findFirst().orElse(null);
    }
}
