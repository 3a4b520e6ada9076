/*
 * Mod entry point. At load, the constructor attaches the chaveta items, wild and dead tobacco
 * blocks and the crop block entity type to the mod bus. It also registers the server config and an
 * Interactions instance on the game event bus.
 */
package dev.obrifen.tfctobacconist;

import com.diggydwarff.tobacconistmod.block.AbstractTallTobaccoCropBlock;

import java.util.function.Supplier;

import net.dries007.tfc.common.blockentities.CropBlockEntity;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.registries.DeferredRegister;

@Mod(TFCTobacconist.ID)
public final class TFCTobacconist {
    public static final String ID = "tfc_tobacconist";
    private static final DeferredRegister<BlockEntityType<?>> TYPES =
            DeferredRegister.create(Registries.BLOCK_ENTITY_TYPE, ID);
    /**
     * The valid-block list is built when the type's supplier runs, after blocks are registered,
     * from every AbstractTallTobaccoCropBlock in the registry, so it covers such blocks from any
     * mod. The factory reads CROP back, so each entity gets this type.
     */
    public static final Supplier<BlockEntityType<CropBlockEntity>> CROP =
            TYPES.register("crop", () -> BlockEntityType.Builder.<CropBlockEntity>of(
                            (pos, state) -> new TobaccoCropEntity(TFCTobacconist.CROP.get(), pos, state),
                            BuiltInRegistries.BLOCK.stream()
                                    .filter(block -> block instanceof AbstractTallTobaccoCropBlock)
                                    .toArray(Block[]::new))
                    .build(null));

    public TFCTobacconist(IEventBus modBus, ModContainer container) {
        Chavetas.register(modBus);
        WildTobacco.register(modBus);
        DeadTobacco.register(modBus);
        TYPES.register(modBus);
        container.registerConfig(ModConfig.Type.SERVER, CompatConfig.SPEC);
        // An instance is registered, so its non-static @SubscribeEvent methods receive game
        // events.
        NeoForge.EVENT_BUS.register(new Interactions());
    }
}
