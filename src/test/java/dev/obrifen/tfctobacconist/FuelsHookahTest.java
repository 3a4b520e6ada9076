package dev.obrifen.tfctobacconist;
import com.diggydwarff.tobacconistmod.block.*;
import com.diggydwarff.tobacconistmod.block.entity.*;
import com.diggydwarff.tobacconistmod.datagen.items.*;
import com.diggydwarff.tobacconistmod.screen.*;
import com.diggydwarff.tobacconistmod.util.*;
import net.dries007.tfc.*;
import net.dries007.tfc.common.items.*;
import net.minecraft.core.*;
import net.minecraft.resources.*;
import net.minecraft.server.level.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.state.properties.*;
import net.neoforged.neoforge.common.*;
import net.neoforged.neoforge.event.entity.player.*;
import org.junit.jupiter.api.*;
import static net.minecraft.world.InteractionHand.*;
import static org.junit.jupiter.api.Assertions.*;
class FuelsHookahTest {
    BlockPos p = new BlockPos(0, 0, 0);
    ServerLevel l = new ServerLevel();
    ServerPlayer pl = new ServerPlayer(l);
    HookahEntity h;
    int n;
    @BeforeAll static void load() throws Exception { net.neoforged.fml.loading.ModLoader.load(net.neoforged.api.distmarker.Dist.CLIENT); }
    int burn(Item i) {
        var s = new ItemStack(i); pl.setItemInHand(MAIN_HAND, s);
        var f = new FlueFireboxBlockEntity(p, null); var m = new FlueFireboxMenu(f);
        if (f.canPlaceItem(0, s) & m.fuelSlot.mayPlace(s)) m.quickMoveStack(pl, 0);
        FlueFireboxBlockEntity.serverTick(l, p, null, f); return f.getBurnTime();
    }
    @Test void firebox() { assertEquals("2200 2000 100 0", burn(TerraFirmaCraft.LIGNITE.get()) + " " + burn(Items.COAL) + " " + burn(Items.STICK) + " " + burn(Items.POTION)); }
    float m(Item i) { return HookahFuelHelper.getMultiplier(new ItemStack(i)); }
    @Test void fuel() { assertEquals("1.0 2.5 0.0", m(Items.COAL) + " " + m(Items.CHARCOAL) + " " + m(Items.STICK)); }
    String use(ItemStack s) {
        pl.setItemInHand(MAIN_HAND, s); pl.setShiftKeyDown(s.isEmpty());
        return NeoForge.EVENT_BUS.post(new PlayerInteractEvent.RightClickBlock(pl, MAIN_HAND, p)).isCanceled() ? ("" + pl.lastMessage.getContents()).substring(23) : null;
    }
    ItemStack b(String f, int n, int c) { return WoodenBucketItem.fill(new ItemStack(TerraFirmaCraft.WOODEN_BUCKET.get(), c), ResourceLocation.parse(f), n); }
    @BeforeEach void hookah() {
        var s = ModBlocks.HOOKAH.get().defaultBlockState();
        l.setBlock(p, s, 3); l.setBlockEntity(h = new HookahEntity(p, s));
        l.setBlock(p = p.above(), s = s.setValue(BlockStateProperties.DOUBLE_BLOCK_HALF, DoubleBlockHalf.UPPER), 3); l.setBlockEntity(new HookahEntity(p, s));
    }
    @Test void water() {
        var w = b("tfc:river_water", 900, 1); assertEquals("filled[]", use(w));
        h.getItemHandler().setStackInSlot(1, new ItemStack(ModItems.SHISHA_TOBACCO.get(), 5));
        while (!h.isUsingDirtyWater() && n++ < 6) for (int t = 0; t++ < 200;) HookahEntity.serverTick(l, p, null, h);
        var c = new HookahEntity(p, h.getBlockState()); c.loadWithComponents(h.getUpdateTag(null), null);
        assertTrue(n > 1 && c.isUsingDirtyWater());
        assertEquals("dirty[]", use(ItemStack.EMPTY));
        pl.getAbilities().instabuild = true; assertEquals("filled[]", use(w));
        assertEquals(650, w.getOrCreateTag().getInt("amount"));
        assertEquals("fresh[]", use(ItemStack.EMPTY));
    }
    @Test void refused() {
        for (var s : new ItemStack[]{b("tfc:salt_water", 900, 1), b("water", 100, 1), b("water", 900, 2), ItemStack.EMPTY}) assertNull(use(s));
    }
}
