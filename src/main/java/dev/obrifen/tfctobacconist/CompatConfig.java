/*
 * Builds the server config spec for curing and crop settings once, when the class loads. Other
 * code reads values through the static handles; for example, the drop handler reads the regional
 * seed chance.
 */
package dev.obrifen.tfctobacconist;

import net.neoforged.neoforge.common.ModConfigSpec;

public final class CompatConfig {
    public static final ModConfigSpec SPEC;
    public static final ModConfigSpec.DoubleValue MIN_DRY_TEMP;
    public static final ModConfigSpec.DoubleValue MAX_DRY_TEMP;
    public static final ModConfigSpec.DoubleValue MAX_DRY_RAIN;
    public static final ModConfigSpec.DoubleValue FIRE_MIN_TEMP;
    public static final ModConfigSpec.DoubleValue NITROGEN;
    public static final ModConfigSpec.DoubleValue PHOSPHORUS;
    public static final ModConfigSpec.DoubleValue POTASSIUM;
    public static final ModConfigSpec.BooleanValue WIND;
    public static final ModConfigSpec.DoubleValue REGIONAL_SEED_CHANCE;

    static {
        var builder = new ModConfigSpec.Builder();
        // push and pop group the keys into curing and crops sections. Without the pop, the next
        // section would nest inside this one.
        builder.push("curing");
        MIN_DRY_TEMP = builder.comment("Minimum ambient Celsius for natural curing. Not the fire temperature.")
                .defineInRange("minTemperature", 5.0, -30.0, 50.0);
        MAX_DRY_TEMP = builder.defineInRange("maxTemperature", 45.0, 0.0, 100.0);
        MAX_DRY_RAIN = builder.comment("Maximum TFC average rainfall for natural curing; this is not relative humidity.")
                .defineInRange("maxRainfall", 400.0, 0.0, 500.0);
        FIRE_MIN_TEMP = builder.comment("Minimum temperature of a burning TFC firepit to qualify as a smoke source.")
                .defineInRange("minimumFirepitTemperature", 100.0, 0.0, 1500.0);
        WIND = builder.comment("Natural wind assists exposed curing; does not multiply powered Create assistance.")
                .define("windAssistance", true);
        builder.pop();
        builder.push("crops");
        REGIONAL_SEED_CHANCE = builder.comment("Chance of one regional seed when gathering a wild tobacco plant.")
                .defineInRange("regionalSeedChance", 0.25, 0.0, 1.0);
        // Each nutrient is range-checked on its own, 0 to 1. The defaults, 0.6, 0.15 and 0.25, sum
        // to 1.0.
        NITROGEN = builder.defineInRange("nitrogen", 0.6, 0.0, 1.0);
        PHOSPHORUS = builder.defineInRange("phosphorus", 0.15, 0.0, 1.0);
        POTASSIUM = builder.defineInRange("potassium", 0.25, 0.0, 1.0);
        builder.pop();
        // build comes after the last pop. The mod constructor registers SPEC as a SERVER config.
        SPEC = builder.build();
    }
}
