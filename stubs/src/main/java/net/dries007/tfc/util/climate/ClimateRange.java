// Stand-in for TFC's ClimateRange (data/<ns>/tfc/climate_range): hydration and temperature bounds with wiggle.
package net.dries007.tfc.util.climate;

import com.google.gson.*;
import net.dries007.tfc.util.data.*;

public record ClimateRange(int minHydration, int maxHydration, int hydrationWiggleRange,
        float minTemperature, float maxTemperature, float temperatureWiggleRange) {
    public static final DataManager<ClimateRange> MANAGER = new DataManager<>("climate_range", json -> new ClimateRange(
            (int) value(json, "min_hydration", 0), (int) value(json, "max_hydration", 100), (int) value(json, "hydration_wiggle_range", 0),
            value(json, "min_temperature", Float.NEGATIVE_INFINITY), value(json, "max_temperature", Float.POSITIVE_INFINITY),
            value(json, "temperature_wiggle_range", 0)));

    private static float value(JsonObject json, String key, float fallback) { return json.has(key) ? json.get(key).getAsFloat() : fallback; }

    public int getMinHydration(boolean allowWiggle) { return allowWiggle ? minHydration - hydrationWiggleRange : minHydration; }
    public int getMaxHydration(boolean allowWiggle) { return allowWiggle ? maxHydration + hydrationWiggleRange : maxHydration; }
    public float getMinTemperature(boolean allowWiggle) { return allowWiggle ? minTemperature - temperatureWiggleRange : minTemperature; }
    public float getMaxTemperature(boolean allowWiggle) { return allowWiggle ? maxTemperature + temperatureWiggleRange : maxTemperature; }

    public boolean contains(int hydration, float temperature, boolean allowWiggle) {
        return hydration >= getMinHydration(allowWiggle) && hydration <= getMaxHydration(allowWiggle)
                && temperature >= getMinTemperature(allowWiggle) && temperature <= getMaxTemperature(allowWiggle);
    }
}
