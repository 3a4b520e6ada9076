// Stand-in for TFC's ClimateRange (data/<ns>/tfc/climate_range): hydration and temperature bounds with wiggle.
package net.dries007.tfc.util.climate;

import net.dries007.tfc.util.data.*;

public record ClimateRange(int minHydration, int maxHydration, int hydrationWiggleRange,
        float minTemperature, float maxTemperature, float temperatureWiggleRange) {
    public static final DataManager<ClimateRange> MANAGER = new DataManager<>("climate_range", json -> new ClimateRange(
            json.get("min_hydration").getAsInt(), json.get("max_hydration").getAsInt(), json.get("hydration_wiggle_range").getAsInt(),
            json.get("min_temperature").getAsFloat(), json.get("max_temperature").getAsFloat(), json.get("temperature_wiggle_range").getAsFloat()));

    public int getMinHydration(boolean allowWiggle) { return allowWiggle ? minHydration - hydrationWiggleRange : minHydration; }
    public int getMaxHydration(boolean allowWiggle) { return allowWiggle ? maxHydration + hydrationWiggleRange : maxHydration; }
    public float getMinTemperature(boolean allowWiggle) { return allowWiggle ? minTemperature - temperatureWiggleRange : minTemperature; }
    public float getMaxTemperature(boolean allowWiggle) { return allowWiggle ? maxTemperature + temperatureWiggleRange : maxTemperature; }

    public boolean contains(int hydration, float temperature, boolean allowWiggle) {
        return hydration >= getMinHydration(allowWiggle) && hydration <= getMaxHydration(allowWiggle)
                && temperature >= getMinTemperature(allowWiggle) && temperature <= getMaxTemperature(allowWiggle);
    }
}
