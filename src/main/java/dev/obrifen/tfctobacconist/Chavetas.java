/*
 * Registers chaveta heads and knives made of TFC metals, and puts them in the creative menu in
 * place of the tobacconistmod chaveta tiers. The static block fills both maps when the class
 * loads, so register must be called on the mod bus before the registries freeze. creativeTab runs
 * for every tab that is built. It first removes the old tiers from the tab's lists, then adds all
 * heads and knives to the vanilla tools-and-utilities tab only.
 */
package dev.obrifen.tfctobacconist;

import com.diggydwarff.tobacconistmod.datagen.items.custom.ChavetaItem;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

import net.dries007.tfc.util.Metal;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.neoforged.bus.api.EventPriority;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;
import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.DeferredRegister;

/** TFC metal chaveta heads and knives that replace the original mod's chaveta tiers. */
public final class Chavetas {
    private static final DeferredRegister.Items ITEMS = DeferredRegister.createItems(TFCTobacconist.ID);

    /**
     * LinkedHashMap keeps the order of the metal array below, so the creative tab lists heads and
     * knives from copper through red steel.
     */
    public static final Map<Metal, DeferredItem<Item>> HEADS = new LinkedHashMap<>();
    public static final Map<Metal, DeferredItem<ChavetaItem>> KNIVES = new LinkedHashMap<>();

    static {
        for (Metal metal : new Metal[]{
                Metal.COPPER, Metal.BRONZE, Metal.BISMUTH_BRONZE,
                Metal.BLACK_BRONZE, Metal.WROUGHT_IRON, Metal.STEEL,
                Metal.BLACK_STEEL, Metal.BLUE_STEEL, Metal.RED_STEEL
        }) {
            HEADS.put(metal, ITEMS.registerSimpleItem("chaveta_head/" + metal.getSerializedName()));
            // Each knife's durability is its metal's tool-tier use count. The supplier runs at
            // registration, not when the class loads.
            KNIVES.put(metal, ITEMS.register("chaveta/" + metal.getSerializedName(),
                    () -> new ChavetaItem(new Item.Properties().durability(metal.toolTier().getUses()))));
        }
    }

    public static void register(IEventBus bus) {
        ITEMS.register(bus);
        // LOWEST priority runs this after other listeners, so the removal also sees entries those
        // listeners added.
        bus.addListener(EventPriority.LOWEST, Chavetas::creativeTab);
    }

    private static void creativeTab(BuildCreativeModeTabContentsEvent event) {
        // Collected first so the entries are not modified while being streamed.
        List<ItemStack> originals = Stream.concat(
                        event.getParentEntries().stream(), event.getSearchEntries().stream())
                .filter(stack -> Chavetas.isOriginal(stack.getItem()))
                .toList();
        // PARENT_AND_SEARCH_TABS removes each stack from both lists, whichever list it was found
        // in.
        originals.forEach(stack -> event.remove(
                stack, CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS));
        if (event.getTabKey().location().equals(
                ResourceLocation.withDefaultNamespace("tools_and_utilities"))) {
            HEADS.values().forEach(item -> event.accept(item.get()));
            KNIVES.values().forEach(item -> event.accept(item.get()));
        }
    }

    /**
     * Matches by registry key, not by class, so only the six named tobacconistmod items count.
     * This mod's own knives are ChavetaItems too, but they are never removed.
     */
    public static boolean isOriginal(Item item) {
        ResourceLocation key = BuiltInRegistries.ITEM.getKey(item);
        return key.getNamespace().equals("tobacconistmod") && switch (key.getPath()) {
            case "stone_chaveta", "copper_chaveta", "iron_chaveta",
                    "gold_chaveta", "diamond_chaveta", "netherite_chaveta" -> true;
            default -> false;
        };
    }

    private Chavetas() {
    }
}
