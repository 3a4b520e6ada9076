/*
 * Pure climate rules for curing: temperature and rainfall bands, a drying-window check, a wind
 * multiplier and a clamped tick delta.
 */
package dev.obrifen.tfctobacconist;

public final class ClimatePolicy {
    private ClimatePolicy() {}

    public static int warmth(double centigrade) {
        // For example, 25 °C gives 1. NaN fails every comparison and lands in the top band, 2.
        return centigrade < 10.0 ? -1 : centigrade < 20.0 ? 0 : centigrade < 30.0 ? 1 : 2;
    }

    public static int moisture(double rainfall) {
        return rainfall < 75.0 ? -2 : rainfall < 150.0 ? 0 : rainfall < 300.0 ? 1 : 2;
    }

    public static boolean canDry(double centigrade, double rainfall,
            double min, double max, double maxRainfall) {
        return finite(centigrade) && finite(rainfall) &&
                centigrade >= min && centigrade <= max && rainfall <= maxRainfall;
    }

    public static double windRate(double strength, int openSides) {
        if (!finite(strength) || openSides < 2) return 1.0;
        // Example: strength 0.3 doubles to 0.6, then floors to 0.5 in quarter steps, giving 1.5.
        // Any strength of 0.5 or more gives the cap, 2.0.
        double bounded = Math.min(1.0, Math.max(0.0, strength) * 2.0);
        double quantized = Math.floor(bounded * 4.0) / 4.0;
        return 1.0 + quantized;
    }

    public static long safeDelta(long previous, long current, long maximum) {
        // A negative (unset) previous value, or a clock that went backwards, gives 0 instead of a
        // negative jump.
        if (previous < 0 || current < previous) return 0;
        return Math.min(maximum, current - previous);
    }

    private static boolean finite(double value) {
        return Double.isFinite(value);
    }
}
