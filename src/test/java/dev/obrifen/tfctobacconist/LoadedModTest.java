package dev.obrifen.tfctobacconist;

import net.neoforged.api.distmarker.*;
import net.neoforged.fml.loading.*;
import org.junit.jupiter.api.*;

/** Loads the mods on the client side before the tests run. */
abstract class LoadedModTest {
    @BeforeAll
    static void loadMods() throws Exception {
        ModLoader.load(Dist.CLIENT);
    }
}
