/*
 * Turns temperature, rainfall and forest density into weighted varieties and picks one from a
 * roll. weights always holds "wild" at 2 and adds each variety whose ranges contain the inputs;
 * choose then maps a roll onto those weights.
 */
package dev.obrifen.tfctobacconist;

import java.util.LinkedHashMap;
import java.util.Map;

public final class WildTobaccoPolicy {
    private WildTobaccoPolicy() {}

    public static Map<String, Integer> weights(double temperature, double rainfall, int forestDensity) {
        var result = new LinkedHashMap<String, Integer>();
        result.put("wild", 2);
        // Any non-finite input leaves only the "wild" entry.
        if (!Double.isFinite(temperature) || !Double.isFinite(rainfall)) return result;

        // Ranges overlap. At 26 degrees and rainfall 130, oriental and virginia both match but
        // dokha does not, giving wild 2, oriental 8, virginia 8 for a total of 18.
        if (temperature >= 18 && temperature <= 32 && rainfall >= 60 && rainfall < 160) result.put("oriental", 8);
        if (temperature >= 25 && temperature <= 35 && rainfall >= 40 && rainfall < 125) result.put("dokha", 12);
        if (temperature >= 15 && temperature <= 30 && rainfall >= 125 && rainfall < 240) result.put("virginia", 8);
        if (temperature >= 15 && temperature <= 28 && rainfall >= 180 && rainfall <= 320) result.put("burley", 8);
        if (temperature >= 20 && temperature <= 30 && rainfall >= 220 && rainfall <= 350 && forestDensity >= 1) {
            result.put("shade", 12);
        }
        return result;
    }

    public static String choose(Map<String, Integer> weights, int roll) {
        // floorMod keeps negative rolls in range. With that total of 18, roll 5 gives 5-2=3 and
        // then 3-8<0, so oriental; roll -1 becomes 17 and lands on virginia. An empty map sums to
        // zero, and floorMod throws ArithmeticException.
        int value = Math.floorMod(roll, weights.values().stream().mapToInt(Integer::intValue).sum());
        for (var entry : weights.entrySet()) {
            value -= entry.getValue();
            if (value < 0) return entry.getKey();
        }
        throw new IllegalArgumentException("Empty habitat weights");
    }
}
