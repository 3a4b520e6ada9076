package dev.obrifen.tfctobacconist;

import static dev.obrifen.tfctobacconist.ClimatePolicy.*;
import static dev.obrifen.tfctobacconist.WildTobaccoPolicy.*;
import static java.lang.Double.*;
import static org.junit.jupiter.api.Assertions.*;
import java.util.*;
import net.neoforged.api.distmarker.*;
import net.neoforged.fml.loading.*;
import org.junit.jupiter.api.*;

class RulesTest {
    @BeforeAll
    static void load() throws Exception {
        ModLoader.load(Dist.CLIENT);
    }
    @Test
    void climate() {
        var i = POSITIVE_INFINITY;
        assertTrue(canDry(1, 3, 1, 2, 3) && canDry(2, 0, 1, 2, 3) && !(canDry(0, 0, 1, 2, 3) || canDry(3, 0, 1, 2, 3)
                || canDry(1, 4, 1, 2, 3) || canDry(NaN, 0, 1, 2, 3) || canDry(-i, 0, -i, 2, 3) || canDry(1, i, 1, 2, i)));
        assertEquals(List.of(-1, 0, 1, 2, -2, 0, 1, 2, 1.0, 1.0, 1.0, 1.5, 2.0, 0L, 0L, 4L), List.of(warmth(9.9), warmth(10), warmth(20),
                warmth(30), moisture(74.9), moisture(75), moisture(150), moisture(300), windRate(0.9, 1), windRate(NaN, 4), windRate(-1, 2),
                windRate(0.3, 2), windRate(0.8, 4), safeDelta(-1, 5, 4), safeDelta(5, 3, 4), safeDelta(0, 9, 4)));
    }
    @Test
    void wild() {
        var w = weights(26, 130, 0);
        assertEquals("{wild=2, oriental=8, virginia=8}{wild=2}{wild=2, burley=8}{wild=2, burley=8, shade=12}",
                "" + w + weights(NaN, 130, 4) + weights(25, 250, 0) + weights(25, 250, 1));
        assertEquals("oriental virginia virginia", String.join(" ", choose(w, 2), choose(w, 10), choose(w, -1)));
        assertThrows(ArithmeticException.class, () -> choose(Map.of(), 0));
    }
    @Test
    void clock() {
        var c = new ProcessClock();
        assertEquals(List.of(0.0, 3.0, 4.0, 0.0, 0.0, 1, -3, 1, 2), List.of(c.step(0, 7), c.step(3, 8), c.step(9, 9), c.step(12, 11),
                c.step(15, 11), c.scale(0, 1, 1.5), c.scale(0, -3, 1.5), c.scale(0, 1, 1.5), c.scale(0, 1, 1.5)));
    }
}
