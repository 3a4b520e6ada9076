/*
 * Tests the chaveta items once the mods are loaded: where they sit in the creative tabs, their
 * durability, recipes and language keys, their tint colours, whether TFC knives count as chavetas,
 * and the wear the loose tobacco cutting recipe puts on tools in its grid. Two helpers read
 * packaged resources as text and run only the cutting recipe's remainder step. The tests feed them
 * items from Chavetas and the TFC registry.
 */
package dev.obrifen.tfctobacconist;

import static net.dries007.tfc.TerraFirmaCraft.*;
import static net.neoforged.fml.loading.ModLoader.*;
import static org.junit.jupiter.api.Assertions.*;
import com.diggydwarff.tobacconistmod.datagen.items.*;
import com.diggydwarff.tobacconistmod.recipes.*;
import com.diggydwarff.tobacconistmod.util.*;
import java.util.*;
import net.minecraft.resources.*;
import net.minecraft.server.level.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.crafting.*;
import net.neoforged.neoforge.common.*;
import org.junit.jupiter.api.*;

/** Chaveta items, colours, TFC knives and cutting wear. */
class ChavetasTest extends LoadedModTest {
    /**
     * Reads a classpath resource as one string in the platform charset. A missing path makes
     * getSystemResourceAsStream return null, so the test fails with a NullPointerException rather
     * than an assertion.
     */
    String resource(String path) throws Exception {
        return new String(ClassLoader.getSystemResourceAsStream(path).readAllBytes());
    }

    /**
     * Both checks are substring matches. The recipe JSON must contain the item id followed by a
     * closing quote. The English lang file must contain the key built from that id, so an id a:b/c
     * gives item.a.b.c.
     */
    void assertShipped(Item item, String recipe) throws Exception {
        assertTrue(resource("data/tfc_tobacconist/recipe/" + recipe + ".json").contains(item + "\""));
        var key = "item." + item.toString().replace(':', '.').replace('/', '.') + "\"";
        assertTrue(resource("assets/tfc_tobacconist/lang/en_us.json").contains(key));
    }

    /**
     * Runs only the remainder step of the cutting recipe on a grid made from the given stacks. The
     * callers read the result in the order they passed the stacks.
     */
    List<ItemStack> cut(ItemStack... grid) {
        return new LooseTobaccoCuttingRecipe().getRemainingItems(CraftingInput.of(grid));
    }

    /** Tools tab order, originals removed, durability, recipes and names. */
    @Test
    void chavetaItems() throws Exception {
        // The tab must hold exactly the heads in HEADS key order, followed by the knives in the
        // same order. With three metals, head i sits at index i and its knife at 3 + i, for 6
        // entries in total.
        var tools = TABS.get(ResourceLocation.parse("tools_and_utilities"));
        var metals = List.copyOf(Chavetas.HEADS.keySet());
        assertEquals(2 * metals.size(), tools.size());
        for (int i = 0; i < metals.size(); i++) {
            var metal = metals.get(i);
            var head = Chavetas.HEADS.get(metal).get();
            var knife = Chavetas.KNIVES.get(metal).get();
            assertSame(head, tools.get(i).getItem());
            assertSame(knife, tools.get(metals.size() + i).getItem());
            // A head is not damageable (max damage 0), while a knife gets the use count of its
            // metal's tool tier.
            assertEquals(0, head.getMaxDamage());
            assertEquals(metal.toolTier().getUses(), knife.getMaxDamage());
            assertShipped(head, "anvil/chaveta_head/" + metal.getSerializedName());
            assertShipped(knife, "crafting/chaveta/" + metal.getSerializedName());
        }
        // The text of all tabs must not mention _chaveta. It must still mention shisha, which
        // shows the dump is not empty.
        assertFalse(TABS.toString().contains("_chaveta"));
        assertTrue(TABS.toString().contains("shisha"));
    }

    /** Layer 0 is the opaque metal colour, other layers white. */
    @Test
    void chavetaColours() {
        Chavetas.HEADS.forEach((metal, head) -> {
            for (var item : List.of(head.get(), Chavetas.KNIVES.get(metal).get())) {
                // Tint index 0 is the metal colour with the alpha byte forced to ff, so a colour
                // 0x123456 must come back as 0xff123456. Index 1 must be opaque white.
                assertEquals(0xff000000 | metal.getColor(), ITEM_COLORS.getColor(new ItemStack(item), 0));
                assertEquals(0xffffffff, ITEM_COLORS.getColor(new ItemStack(item), 1));
            }
        });
    }

    /** A damageable TFC knife is a chaveta, a stick is not. */
    @Test
    void knifeIsChaveta() {
        assertTrue(TobaccoCuringHelper.isChaveta(new ItemStack(COPPER_KNIFE.get())));
        assertFalse(TobaccoCuringHelper.isChaveta(new ItemStack(Items.STICK)));
    }

    /** Cutting wears the knife by one and breaks it at max, with or without a player. */
    @Test
    void cuttingWearsKnife() {
        // The same checks run twice: once with a server player set as the crafting player and once
        // with none.
        for (var player : new ServerPlayer[]{new ServerPlayer(new ServerLevel()), null}) {
            CommonHooks.setCraftingPlayer(player);
            var knife = new ItemStack(COPPER_KNIFE.get());
            var chaveta = new ItemStack(ModItems.CHAVETAS.get(0).get());
            // Remainders follow the argument order: knife, chaveta, leaves. Both tools come back
            // with damage 1 and the leaves leave nothing.
            var remains = cut(knife, chaveta, new ItemStack(ModItems.TOBACCO_LEAVES.get()));
            assertSame(knife.getItem(), remains.get(0).getItem());
            assertEquals(1, remains.get(0).getDamageValue());
            assertEquals(1, remains.get(1).getDamageValue());
            assertTrue(remains.get(2).isEmpty());
            // One below max damage, a single cut reaches the maximum. With a max of 10, damage 9
            // plus one cut leaves an empty slot instead of a broken knife.
            knife.setDamageValue(knife.getMaxDamage() - 1);
            assertTrue(cut(knife).get(0).isEmpty());
        }
    }
}
