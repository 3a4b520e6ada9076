/*
 * Checks what the mod registers under its own namespace after loading, which blocks its crop type
 * accepts, that all mixins applied without failures, and which config it declares. modPaths
 * narrows a registry to ids under TFCTobacconist.ID and keeps only their paths, in registry order.
 */
package dev.obrifen.tfctobacconist;

import static net.minecraft.core.registries.BuiltInRegistries.*;
import static org.junit.jupiter.api.Assertions.*;
import java.util.*;
import net.minecraft.core.*;
import net.neoforged.fml.config.*;
import net.neoforged.fml.loading.*;
import org.junit.jupiter.api.*;

/** The mod loads its content, config and mixins. */
class ModLoadTest extends LoadedModTest {
    static List<String> modPaths(Registry<?> registry) {
        return registry.keySet().stream()
                .filter(key -> key.getNamespace().equals(TFCTobacconist.ID))
                .map(key -> key.getPath())
                .toList();
    }

    /** Item, block, feature and crop type registrations, 17 mixins, SERVER config. */
    @Test
    void loads() throws Exception {
        // The counts are exact, so adding or removing any item or block under the mod id breaks
        // this test.
        assertEquals(18, modPaths(ITEM).size());
        assertEquals(17, modPaths(BLOCK).size());
        assertEquals(List.of("regional_tobacco"), modPaths(FEATURE));
        assertEquals(List.of("crop"), modPaths(BLOCK_ENTITY_TYPE));
        // The crop type must accept exactly these six tobacconistmod crops, in block registry
        // order, and no other block.
        var tallCrops = List.of("virginia", "burley", "oriental", "dokha", "shade", "wild").stream()
                .map("tobacconistmod:tobacco_crop_"::concat)
                .toList();
        assertEquals(tallCrops, BLOCK.stream()
                .filter(block -> TFCTobacconist.CROP.get().isValid(block.defaultBlockState()))
                .map(block -> BLOCK.getKey(block).toString())
                .toList());
        // Exactly 17 mixins must apply with no failures recorded. The only config must be SERVER,
        // bound to CompatConfig.SPEC.
        assertEquals(17, ModLoader.appliedMixins().size());
        assertEquals(List.of(), MixinAgent.FAILURES);
        assertEquals(Map.of(ModConfig.Type.SERVER, CompatConfig.SPEC), ModLoader.MODS.get(TFCTobacconist.ID).configs);
    }
}
