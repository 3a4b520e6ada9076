package dev.obrifen.tfctobacconist;

import static net.minecraft.core.registries.BuiltInRegistries.*;
import static org.junit.jupiter.api.Assertions.*;
import java.util.*;
import net.neoforged.api.distmarker.*;
import net.neoforged.fml.loading.*;
import org.junit.jupiter.api.*;

class ModLoadTest {
    @BeforeAll
    static void load() throws Exception {
        ModLoader.load(Dist.CLIENT);
    }
    static List<?> ids(net.minecraft.core.Registry<?> r) {
        return r.keySet().stream().filter(k -> k.getNamespace().equals(TFCTobacconist.ID)).map(k -> k.getPath()).toList();
    }
    @Test
    void loads() throws Exception {
        assertEquals("[18, 17, [regional_tobacco], [crop], [virginia, burley, oriental, dokha, shade, wild], 17, [], {SERVER=" + CompatConfig.SPEC + "}]",
                (List.of(ids(ITEM).size(), ids(BLOCK).size(), ids(FEATURE), ids(BLOCK_ENTITY_TYPE), BLOCK.stream().filter(b -> TFCTobacconist.CROP.get()
                .isValid(b.defaultBlockState())).map(BLOCK::getKey).toList(), ModLoader.appliedMixins().size(), MixinAgent.FAILURES,
                ModLoader.MODS.get(TFCTobacconist.ID).configs) + "").replace("tobacconistmod:tobacco_crop_", ""));
    }
}
