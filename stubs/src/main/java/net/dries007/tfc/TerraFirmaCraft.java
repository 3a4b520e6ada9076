// Stand-in for TFC's mod class: registers the TFC content the mod and its tests touch, and TFC's data managers.
package net.dries007.tfc;

import java.util.*;
import java.util.function.*;
import net.dries007.tfc.common.blockentities.*;
import net.dries007.tfc.common.blocks.devices.*;
import net.dries007.tfc.common.blocks.soil.*;
import net.dries007.tfc.common.items.*;
import net.dries007.tfc.util.*;
import net.dries007.tfc.util.climate.*;
import net.dries007.tfc.util.data.*;
import net.minecraft.core.registries.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.BlockBehaviour.Properties;
import net.minecraft.world.level.material.*;
import net.neoforged.bus.api.*;
import net.neoforged.fml.common.*;
import net.neoforged.neoforge.registries.*;

@Mod("tfc")
public final class TerraFirmaCraft {
    private static final DeferredRegister<Fluid> FLUIDS = DeferredRegister.create(Registries.FLUID, "tfc");
    private static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(Registries.BLOCK, "tfc");
    private static final DeferredRegister.Items ITEMS = DeferredRegister.createItems("tfc");
    private static final DeferredRegister<BlockEntityType<?>> ENTITIES = DeferredRegister.create(Registries.BLOCK_ENTITY_TYPE, "tfc");

    public static final Supplier<Block> LOAM = BLOCKS.register("dirt/loam", () -> new Block(Properties.of()));
    public static final Supplier<FarmlandBlock> FARMLAND = BLOCKS.register("farmland/loam", () -> new FarmlandBlock(Properties.of()));
    public static final Supplier<FirepitBlock> FIREPIT = BLOCKS.register("firepit", () -> new FirepitBlock(Properties.of()));
    public static final Supplier<Item> COPPER_KNIFE = ITEMS.register("metal/knife/copper", () -> new Item(new Item.Properties().durability(Metal.COPPER.toolTier().getUses())));
    public static final Supplier<Item> WOODEN_BUCKET = ITEMS.register("wooden_bucket", () -> new WoodenBucketItem(new Item.Properties()));
    public static final Supplier<Item> SALTPETER = ITEMS.registerSimpleItem("powder/saltpeter");
    public static final Supplier<BlockEntityType<FarmlandBlockEntity>> FARMLAND_ENTITY = ENTITIES.register("farmland",
            () -> BlockEntityType.Builder.of(FarmlandBlockEntity::new, FARMLAND.get()).build(null));
    public static final Supplier<BlockEntityType<FirepitBlockEntity>> FIREPIT_ENTITY = ENTITIES.register("firepit",
            () -> BlockEntityType.Builder.of(FirepitBlockEntity::new, FIREPIT.get()).build(null));

    static {
        // Content that only data and tests name by id.
        FLUIDS.register("river_water", Fluid::new);
        FLUIDS.register("salt_water", Fluid::new);
        ITEMS.register("stone/knife", () -> new Item(new Item.Properties().durability(70)));
    }

    public TerraFirmaCraft(IEventBus bus) {
        // Only these four registers are put on the bus, while TerraFirmaCraft's mod class also
        // registers many others, such as sounds, menus, recipe serializers and entities.
        List.of(FLUIDS, BLOCKS, ITEMS, ENTITIES).forEach(register -> register.register(bus));
        DataManager.ALL.addAll(List.of(ClimateRange.MANAGER, Fuel.MANAGER, Fertilizer.MANAGER));
    }
}
