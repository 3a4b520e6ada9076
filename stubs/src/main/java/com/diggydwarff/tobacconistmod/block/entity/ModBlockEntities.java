// Stand-in for Tobacconist's block entity types.
package com.diggydwarff.tobacconistmod.block.entity;

import com.diggydwarff.tobacconistmod.block.*;
import java.util.function.*;
import net.minecraft.core.registries.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.*;
import net.neoforged.neoforge.registries.*;

public final class ModBlockEntities {
    public static final DeferredRegister<BlockEntityType<?>> BLOCK_ENTITIES = DeferredRegister.create(Registries.BLOCK_ENTITY_TYPE, "tobacconistmod");
    public static final Supplier<BlockEntityType<TobaccoDryingRackBlockEntity>> DRYING_RACK =
            register("tobacco_drying_rack", TobaccoDryingRackBlockEntity::new, ModBlocks.TOBACCO_DRYING_RACK);
    public static final Supplier<BlockEntityType<HangingTobaccoBlockEntity>> HANGING_TOBACCO =
            register("hanging_tobacco", HangingTobaccoBlockEntity::new, ModBlocks.HANGING_TOBACCO_LEAVES);
    public static final Supplier<BlockEntityType<TobaccoBarrelBlockEntity>> BARREL =
            register("tobacco_barrel", TobaccoBarrelBlockEntity::new, ModBlocks.TOBACCO_BARREL);
    public static final Supplier<BlockEntityType<HookahEntity>> HOOKAH = register("hookah", HookahEntity::new, ModBlocks.HOOKAH);
    public static final Supplier<BlockEntityType<FlueFireboxBlockEntity>> FLUE_FIREBOX =
            register("flue_firebox", FlueFireboxBlockEntity::new, ModBlocks.FLUE_FIREBOX);

    private static <T extends BlockEntity> Supplier<BlockEntityType<T>> register(String name,
            BlockEntityType.BlockEntitySupplier<T> factory, Supplier<Block> block) {
        return BLOCK_ENTITIES.register(name, () -> BlockEntityType.Builder.<T>of(factory, block.get()).build(null));
    }
}
