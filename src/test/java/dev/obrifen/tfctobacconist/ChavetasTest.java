package dev.obrifen.tfctobacconist;

import static org.junit.jupiter.api.Assertions.*;
import com.diggydwarff.tobacconistmod.datagen.items.*;
import com.diggydwarff.tobacconistmod.recipes.*;
import com.diggydwarff.tobacconistmod.util.*;
import java.util.*;
import net.dries007.tfc.*;
import net.minecraft.resources.*;
import net.minecraft.server.level.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.crafting.*;
import net.neoforged.api.distmarker.*;
import net.neoforged.fml.loading.*;
import net.neoforged.neoforge.common.*;
import org.junit.jupiter.api.*;

class ChavetasTest {
    @BeforeAll static void load() throws Exception { ModLoader.load(Dist.CLIENT); }
    static String res(String p) throws Exception { return new String(ClassLoader.getSystemResourceAsStream(p).readAllBytes()); }
    static List<ItemStack> cut(ItemStack... s) { return new LooseTobaccoCuttingRecipe().getRemainingItems(CraftingInput.of(s)); }
    @Test void items() throws Exception {
        var t = new ArrayList<>(ModLoader.TABS.get(ResourceLocation.parse("tools_and_utilities")));
        for (var h : List.of(true, false)) for (var m : Chavetas.HEADS.keySet()) {
            var p = "chaveta" + (h ? "_head/" : "/") + m.getSerializedName();
            Item i = (h ? Chavetas.HEADS : Chavetas.KNIVES).get(m).get();
            assertSame(i, t.remove(0).getItem());
            assertEquals(h ? 0 : m.toolTier().getUses(), i.getMaxDamage());
            assertTrue(res("data/tfc_tobacconist/recipe/" + (h ? "anvil/" : "crafting/") + p + ".json").contains(i + "\""));
            assertTrue(res("assets/tfc_tobacconist/lang/en_us.json").contains("item.tfc_tobacconist." + p.replace('/', '.') + "\""));
        }
        assertTrue(t.isEmpty());
        var a = ModLoader.TABS.toString();
        assertTrue(!a.contains("_chaveta") && a.contains("shisha"));
    }
    @Test void colors() {
        Chavetas.HEADS.forEach((m, h) -> List.of(h, Chavetas.KNIVES.get(m)).forEach(i -> {
            for (int l = 0; l < 2; l++) assertEquals(l > 0 ? -1 : 0xff000000 | m.getColor(), ModLoader.ITEM_COLORS.getColor(new ItemStack(i), l));
        }));
    }
    @Test void knife() {
        assertTrue(TobaccoCuringHelper.isChaveta(new ItemStack(TerraFirmaCraft.COPPER_KNIFE.get())));
        assertFalse(TobaccoCuringHelper.isChaveta(new ItemStack(Items.STICK)));
    }
    @Test void cutting() {
        for (var p : new ServerPlayer[]{new ServerPlayer(new ServerLevel()), null}) {
            CommonHooks.setCraftingPlayer(p);
            var k = new ItemStack(TerraFirmaCraft.COPPER_KNIFE.get());
            var r = cut(k, new ItemStack(ModItems.CHAVETAS.get(0).get()), new ItemStack(ModItems.TOBACCO_LEAVES.get()));
            assertTrue(r.get(0).is(k.getItem()));
            for (int j : new int[]{0, 1}) assertEquals(1, r.get(j).getDamageValue());
            assertTrue(r.get(2).isEmpty());
            k.setDamageValue(599);
            assertTrue(cut(k).get(0).isEmpty());
        }
    }
}
