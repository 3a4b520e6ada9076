// Stand-in for Tobacconist's items: shisha, leaves, dirty hookah water, seeds per variety and six chavetas.
package com.diggydwarff.tobacconistmod.datagen.items;

import com.diggydwarff.tobacconistmod.datagen.items.custom.*;
import com.diggydwarff.tobacconistmod.util.*;
import java.util.*;
import java.util.function.*;
import net.minecraft.world.item.*;
import net.neoforged.neoforge.registries.*;

public final class ModItems {
    public static final DeferredRegister.Items ITEMS = DeferredRegister.createItems("tobacconistmod");
    public static final Supplier<Item> SHISHA_TOBACCO = ITEMS.registerSimpleItem("shisha_tobacco");
    public static final Supplier<Item> TOBACCO_LEAVES = ITEMS.registerSimpleItem("tobacco_leaves");
    public static final Supplier<Item> DIRTY_HOOKAH_WATER = ITEMS.registerSimpleItem("dirty_hookah_water");
    public static final List<Supplier<ChavetaItem>> CHAVETAS = new ArrayList<>();

    static {
        for (TobaccoGrowthHelper.Variety variety : TobaccoGrowthHelper.Variety.values()) {
            ITEMS.registerSimpleItem(variety.name().toLowerCase(Locale.ROOT) + "_tobacco_seeds");
        }
        String[] tiers = {"stone", "copper", "iron", "gold", "diamond", "netherite"};
        int[] uses = {131, 200, 250, 32, 1561, 2031};
        for (int i = 0; i < tiers.length; i++) {
            int durability = uses[i];
            CHAVETAS.add(ITEMS.register(tiers[i] + "_chaveta", () -> new ChavetaItem(new Item.Properties().durability(durability))));
        }
    }
}
