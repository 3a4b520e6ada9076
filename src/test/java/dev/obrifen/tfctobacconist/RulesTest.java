/*
 * Plain unit checks for ClimatePolicy, WildTobaccoPolicy and ProcessClock that need no loaded
 * mods; each test pins boundary and edge values.
 */
package dev.obrifen.tfctobacconist;

import static dev.obrifen.tfctobacconist.ClimatePolicy.*;
import static dev.obrifen.tfctobacconist.WildTobaccoPolicy.*;
import static java.lang.Double.*;
import static org.junit.jupiter.api.Assertions.*;
import java.util.*;
import org.junit.jupiter.api.*;

/** Climate, wild tobacco and process clock rules. */
class RulesTest {
    /** Inclusive drying window, warmth and moisture bands, wind rate, safe delta. */
    @Test
    void climatePolicy() {
        // Against bounds 1 and 2, a first value of 1 or 2 passes and 0 fails. A second value of 4
        // against 3 fails. Infinite values fail even when the bound in their place is the same
        // infinity.
        assertTrue(canDry(1, 3, 1, 2, 3));
        assertTrue(canDry(2, 0, 1, 2, 3));
        assertFalse(canDry(0, 0, 1, 2, 3));
        assertFalse(canDry(1, 4, 1, 2, 3));
        assertFalse(canDry(NEGATIVE_INFINITY, 0, NEGATIVE_INFINITY, 2, 3));
        assertFalse(canDry(1, POSITIVE_INFINITY, 1, 2, POSITIVE_INFINITY));
        // Warmth steps at 10, 20 and 30, and 9.9 gives -1. Moisture steps at 75, 150 and 300, and
        // 74.9 gives -2.
        assertEquals(-1, warmth(9.9));
        assertEquals(0, warmth(10));
        assertEquals(1, warmth(20));
        assertEquals(2, warmth(30));
        assertEquals(-2, moisture(74.9));
        assertEquals(0, moisture(75));
        assertEquals(1, moisture(150));
        assertEquals(2, moisture(300));
        // windRate gives 1.0 for NaN, for a negative speed, and for 0.9 with 1. It gives 1.5 for
        // 0.3 with 2 and 2.0 for 0.8 with 4.
        assertEquals(1.0, windRate(0.9, 1));
        assertEquals(1.0, windRate(NaN, 4));
        assertEquals(1.0, windRate(-1, 2));
        assertEquals(1.5, windRate(0.3, 2));
        assertEquals(2.0, windRate(0.8, 4));
        // safeDelta gives 0 both for a negative first value and for a first value above the
        // second.
        assertEquals(0, safeDelta(-1, 5, 4));
        assertEquals(0, safeDelta(5, 3, 4));
    }

    /** Variety weights by climate and forest, in order, and the pick for a roll. */
    @Test
    void wildTobaccoWeights() {
        // toString fixes both the entries and their order. A NaN temperature leaves only wild, and
        // a third argument of 1 instead of 0 adds shade.
        var weights = weights(26, 130, 0);
        assertEquals("{wild=2, oriental=8, virginia=8}", weights.toString());
        assertEquals("{wild=2}", weights(NaN, 130, 4).toString());
        assertEquals("{wild=2, burley=8}", weights(25, 250, 0).toString());
        assertEquals("{wild=2, burley=8, shade=12}", weights(25, 250, 1).toString());
        // Over weights 2, 8 and 8, a roll of 2 picks oriental, the entry after wild's 2, and a
        // roll of -1 picks virginia. An empty map throws ArithmeticException.
        assertEquals("oriental", choose(weights, 2));
        assertEquals("virginia", choose(weights, -1));
        assertThrows(ArithmeticException.class, () -> choose(Map.of(), 0));
    }

    /** Scaling carries fractions; a non-positive base clears them and comes back unchanged. */
    @Test
    void processClockScale() {
        // One clock carries its remainder between calls. The first 1 × 1.5 gives 1 and keeps 0.5.
        // The base -3 comes back unchanged and clears the carry, so the next call gives 1 again.
        // The call after that adds the two halves and gives 2.
        var clock = new ProcessClock();
        assertEquals(1, clock.scale(0, 1, 1.5));
        assertEquals(-3, clock.scale(0, -3, 1.5));
        assertEquals(1, clock.scale(0, 1, 1.5));
        assertEquals(2, clock.scale(0, 1, 1.5));
    }
}
