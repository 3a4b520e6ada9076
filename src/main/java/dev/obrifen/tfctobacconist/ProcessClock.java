/*
 * Per-instance clock. step reports the calendar ticks since the last call, capped at 4, only when
 * calls fall on consecutive game ticks. scale carries fractional remainders in six slots, so
 * fractional multipliers add up across calls.
 */
package dev.obrifen.tfctobacconist;

/** Calendar time elapsed between consecutive game ticks, and fractional carry-over when scaling progress. */
public final class ProcessClock {
    private long previousCalendar = -1L;
    private long previousGame = -1L;
    private final double[] fractions = new double[6];

    public double step(long calendarTicks, long gameTime) {
        // A first call or a skipped game tick returns 0 instead of catching up.
        double deltaCalendar = previousGame < 0L || gameTime != previousGame + 1L
                ? 0.0 : ClimatePolicy.safeDelta(previousCalendar, calendarTicks, 4L);
        previousCalendar = calendarTicks;
        previousGame = gameTime;
        return deltaCalendar;
    }

    public int scale(int slot, int base, double multiplier) {
        if (base <= 0) {
            fractions[slot] = 0.0;
            return base;
        }
        // Example: base 3 at 1.5 gives 4.5, so it returns 4 and carries 0.5. The next call gives
        // 5.0 and returns 5. slot must be 0 to 5.
        double scaled = base * multiplier + fractions[slot];
        int added = (int) Math.floor(scaled);
        fractions[slot] = scaled - added;
        return added;
    }
}
