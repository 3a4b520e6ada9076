/*
 * Registers one wild tobacco block per variety and the regional tobacco world-gen feature through
 * deferred registers, and declares the block tag wild plants may stand on. The static block fills
 * PLANTS when the class loads. register must then be called with the mod event bus so the deferred
 * entries are created.
 */
package dev.obrifen.tfctobacconist;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.material.MapColor;
import net.minecraft.world.level.material.PushReaction;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredRegister;

public final class WildTobacco {
    private static final DeferredRegister<Block> BLOCKS =
            DeferredRegister.create(Registries.BLOCK, TFCTobacconist.ID);
    private static final DeferredRegister<Feature<?>> FEATURES =
            DeferredRegister.create(Registries.FEATURE, TFCTobacconist.ID);
    public static final TagKey<Block> SOILS = TagKey.create(Registries.BLOCK,
            ResourceLocation.fromNamespaceAndPath(TFCTobacconist.ID, "wild_tobacco_soils"));
    /**
     * Keyed by variety name in insertion order; the values are deferred holders created by
     * BLOCKS.register.
     */
    public static final Map<String, Supplier<WildTobaccoBlock>> PLANTS = new LinkedHashMap<>();

    static {
        // Each variety becomes a block named wild_tobacco/<variety>, and the lambda passes its own
        // variety to the block. These names match the keys WildTobaccoPolicy can add, apart from
        // its "wild" entry.
        for (String variety : new String[] {"virginia", "burley", "oriental", "dokha", "shade"}) {
            PLANTS.put(variety, BLOCKS.register("wild_tobacco/" + variety,
                    () -> new WildTobaccoBlock(variety, BlockBehaviour.Properties.of()
                            .mapColor(MapColor.PLANT)
                            .noCollission()
                            .noOcclusion()
                            .instabreak()
                            .sound(SoundType.GRASS)
                            .offsetType(BlockBehaviour.OffsetType.XZ)
                            .pushReaction(PushReaction.DESTROY))));
        }
        // Only the feature type is registered here; where it generates is set outside this class.
        FEATURES.register("regional_tobacco", RegionalTobaccoFeature::new);
    }

    private WildTobacco() {}

    public static void register(IEventBus bus) {
        BLOCKS.register(bus);
        FEATURES.register(bus);
    }
}
