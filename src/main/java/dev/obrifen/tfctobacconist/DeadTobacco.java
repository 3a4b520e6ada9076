/*
 * Registers a short and a tall TFC dead crop block for every tobacco variety and keeps suppliers
 * for them in two enum maps. Both blocks of a variety use the same property settings and get their
 * climate range through CropClimate. register must be called on the mod bus for the deferred
 * entries to be created.
 */
package dev.obrifen.tfctobacconist;

import com.diggydwarff.tobacconistmod.util.TobaccoGrowthHelper;

import java.util.EnumMap;
import java.util.Locale;
import java.util.Map;
import java.util.function.Supplier;

import net.dries007.tfc.common.blocks.ExtendedProperties;
import net.dries007.tfc.common.blocks.crop.DeadCropBlock;
import net.dries007.tfc.common.blocks.crop.DeadDoubleCropBlock;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.material.MapColor;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredRegister;

/** TFC dead crop blocks, short and tall, for each tobacco variety. */
public final class DeadTobacco {
    private static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(Registries.BLOCK, TFCTobacconist.ID);

    /**
     * The static block fills an entry for every enum constant. A supplier only yields a block once
     * the block registry has been populated.
     */
    public static final Map<TobaccoGrowthHelper.Variety, Supplier<DeadCropBlock>> SHORT =
            new EnumMap<>(TobaccoGrowthHelper.Variety.class);
    public static final Map<TobaccoGrowthHelper.Variety, Supplier<DeadDoubleCropBlock>> TALL =
            new EnumMap<>(TobaccoGrowthHelper.Variety.class);

    static {
        for (TobaccoGrowthHelper.Variety variety : TobaccoGrowthHelper.Variety.values()) {
            String name = variety.name().toLowerCase(Locale.ROOT);
            SHORT.put(variety, BLOCKS.register("dead_tobacco/" + name,
                    () -> new DeadCropBlock(properties(), () -> CropClimate.range(variety))));
            TALL.put(variety, BLOCKS.register("dead_tall_tobacco/" + name,
                    () -> new DeadDoubleCropBlock(properties(), () -> CropClimate.range(variety))));
        }
    }

    /**
     * Returns a new builder on each call, so no two blocks share a mutable properties object.
     */
    private static ExtendedProperties properties() {
        return ExtendedProperties.of(MapColor.PLANT)
                .noCollission()
                .noOcclusion()
                .instabreak()
                .sound(SoundType.CROP);
    }

    public static void register(IEventBus bus) {
        // Attaches the deferred block register to the mod bus; until then the suppliers in SHORT
        // and TALL hold no blocks.
        BLOCKS.register(bus);
    }

    private DeadTobacco() {
    }
}
