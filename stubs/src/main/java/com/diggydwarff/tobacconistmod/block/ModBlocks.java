// Stand-in for Tobacconist's blocks.
package com.diggydwarff.tobacconistmod.block;

import com.diggydwarff.tobacconistmod.block.custom.*;
import com.diggydwarff.tobacconistmod.util.*;
import java.util.*;
import java.util.function.*;
import net.minecraft.core.registries.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.BlockBehaviour.Properties;
import net.neoforged.neoforge.registries.*;

public final class ModBlocks {
    public static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(Registries.BLOCK, "tobacconistmod");
    public static final Map<TobaccoGrowthHelper.Variety, Supplier<Block>> TOBACCO_CROPS = new EnumMap<>(TobaccoGrowthHelper.Variety.class);
    public static final Supplier<Block> WILD_FLOWERING_TOBACCO = BLOCKS.register("wild_flowering_tobacco_block", () -> new FlowerBlock(Properties.of().noCollission()));
    public static final Supplier<Block> TOBACCO_DRYING_RACK = BLOCKS.register("tobacco_drying_rack_block", () -> new TobaccoDryingRackBlock(Properties.of()));
    public static final Supplier<Block> HANGING_TOBACCO_LEAVES = BLOCKS.register("hanging_tobacco_leaves", () -> new HangingTobaccoBlock(Properties.of().noCollission()));
    public static final Supplier<Block> FLUE_FIREBOX = BLOCKS.register("flue_firebox", () -> new Block(Properties.of()));
    public static final Supplier<Block> TOBACCO_BARREL = BLOCKS.register("tobacco_barrel", () -> new Block(Properties.of()));
    public static final Supplier<Block> HOOKAH = BLOCKS.register("hookah_block", () -> new HookahBlock(Properties.of()));

    static {
        for (TobaccoGrowthHelper.Variety variety : TobaccoGrowthHelper.Variety.values()) {
            TOBACCO_CROPS.put(variety, BLOCKS.register("tobacco_crop_" + variety.name().toLowerCase(Locale.ROOT),
                    () -> new TobaccoCropBlock(variety, Properties.of().noCollission())));
        }
    }
}
