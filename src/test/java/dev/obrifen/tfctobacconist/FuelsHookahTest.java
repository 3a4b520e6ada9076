/*
 * Checks the flue firebox's fuel handling, the hookah fuel multiplier helper, and filling and
 * fouling the hookah's water, all on one server level with one player at the origin. burnTimeAfter
 * inserts held fuel through the firebox menu and ticks the firebox. clickHookah posts a
 * right-click event and reads the chat key that comes back. buckets builds TFC wooden buckets
 * holding a fluid. The hookah test relies on state that earlier clicks leave in the player and the
 * hookah.
 */
package dev.obrifen.tfctobacconist;

import static com.diggydwarff.tobacconistmod.util.HookahFuelHelper.*;
import static net.dries007.tfc.TerraFirmaCraft.*;
import static net.minecraft.world.InteractionHand.*;
import static org.junit.jupiter.api.Assertions.*;
import com.diggydwarff.tobacconistmod.block.*;
import com.diggydwarff.tobacconistmod.block.entity.*;
import com.diggydwarff.tobacconistmod.datagen.items.*;
import com.diggydwarff.tobacconistmod.screen.*;
import net.dries007.tfc.common.items.*;
import net.minecraft.core.*;
import net.minecraft.network.chat.contents.*;
import net.minecraft.resources.*;
import net.minecraft.server.level.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.state.properties.*;
import net.neoforged.neoforge.common.*;
import net.neoforged.neoforge.event.entity.player.*;
import org.junit.jupiter.api.*;

/** Firebox fuels, hookah fuel multipliers and hookah water. */
class FuelsHookahTest extends LoadedModTest {
    /**
     * JUnit makes a new instance for each test method by default, so these fields are not shared
     * between tests.
     */
    BlockPos origin = new BlockPos(0, 0, 0);
    ServerLevel level = new ServerLevel();
    ServerPlayer player = new ServerPlayer(level);

    /**
     * Puts the fuel in the main hand and shift-moves menu slot 0 only if both the firebox and the
     * menu's fuel slot accept it; otherwise the firebox ticks empty. It returns the burn time left
     * after the ticks.
     */
    int burnTimeAfter(int ticks, Item fuel) {
        var stack = new ItemStack(fuel);
        player.setItemInHand(MAIN_HAND, stack);
        var firebox = new FlueFireboxBlockEntity(origin, null);
        var menu = new FlueFireboxMenu(firebox);
        if (firebox.canPlaceItem(0, stack) && menu.fuelSlot.mayPlace(stack)) menu.quickMoveStack(player, 0);
        for (int tick = 0; tick < ticks; tick++) FlueFireboxBlockEntity.serverTick(level, origin, null, firebox);
        return firebox.getBurnTime();
    }

    /** Clicks the upper half, sneaking if empty-handed; the message key, or null if unused. */
    String clickHookah(ItemStack held) {
        player.setItemInHand(MAIN_HAND, held);
        player.setShiftKeyDown(held.isEmpty());
        var click = new PlayerInteractEvent.RightClickBlock(player, MAIN_HAND, origin.above());
        // An event left uncanceled means the hookah ignored the click, which is reported as null.
        // Otherwise the key comes from the last message sent to the player, which must be
        // translatable.
        if (!NeoForge.EVENT_BUS.post(click).isCanceled()) return null;
        return ((TranslatableContents) player.lastMessage.getContents()).getKey();
    }

    /**
     * Fills count buckets with amount of the named fluid. An id without a namespace, such as
     * water, parses to the minecraft namespace.
     */
    ItemStack buckets(String fluid, int amount, int count) {
        return WoodenBucketItem.fill(new ItemStack(WOODEN_BUCKET.get(), count), ResourceLocation.parse(fluid), amount);
    }

    /** Fuels burn for their TFC time, else their own; one charcoal burns once. */
    @Test
    void fireboxBurnsTfcFuels() {
        // One tick leaves 100 for a stick and 1800 for charcoal. After 1802 ticks the single
        // charcoal is spent and nothing refills it, giving 0.
        assertEquals(100, burnTimeAfter(1, Items.STICK));
        assertEquals(1800, burnTimeAfter(1, Items.CHARCOAL));
        assertEquals(0, burnTimeAfter(1802, Items.CHARCOAL));
    }

    /** Tagged fuels get a multiplier of at least 1, untagged keep theirs. */
    @Test
    void hookahFuelMultiplier() {
        // Coal keeps 1, charcoal gets 2.5 and a stick gets 0.
        assertEquals(1f, getMultiplier(new ItemStack(Items.COAL)));
        assertEquals(2.5f, getMultiplier(new ItemStack(Items.CHARCOAL)));
        assertEquals(0f, getMultiplier(new ItemStack(Items.STICK)));
    }

    /** Fills from one container of 250 mB fresh water (creative keeps it); dirty after 2-5 uses; saved. */
    @Test
    void hookahWater() {
        // Each half gets its own HookahEntity. Clicks go to the upper one, while the lower one
        // holds the water and tobacco and is the one ticked.
        var lower = ModBlocks.HOOKAH.get().defaultBlockState();
        var upper = lower.setValue(BlockStateProperties.DOUBLE_BLOCK_HALF, DoubleBlockHalf.UPPER);
        var hookah = new HookahEntity(origin, lower);
        level.setBlock(origin, lower, 3);
        level.setBlockEntity(hookah);
        level.setBlock(origin.above(), upper, 3);
        level.setBlockEntity(new HookahEntity(origin.above(), upper));
        // These fills must be ignored: salt water, 100 mB of fresh water, a stack of two buckets,
        // and an empty-handed sneak before any water is in.
        assertNull(clickHookah(buckets("tfc:salt_water", 900, 1)));
        assertNull(clickHookah(buckets("water", 100, 1)));
        assertNull(clickHookah(buckets("water", 900, 2)));
        assertNull(clickHookah(ItemStack.EMPTY));
        // One bucket of river water is accepted. Five shisha in slot 1 then let the hookah run
        // until its water turns dirty, which must take at least 400 ticks; the loop stops at 1000.
        var water = buckets("tfc:river_water", 900, 1);
        assertEquals("tfc_tobacconist.hookah.filled", clickHookah(water));
        hookah.getItemHandler().setStackInSlot(1, new ItemStack(ModItems.SHISHA_TOBACCO.get(), 5));
        int ticks;
        for (ticks = 0; !hookah.isUsingDirtyWater() && ticks < 1000; ticks++) {
            HookahEntity.serverTick(level, origin, null, hookah);
        }
        assertTrue(ticks >= 400);
        // A copy loaded from the update tag must keep the dirty flag.
        var reloaded = new HookahEntity(origin, lower);
        reloaded.loadWithComponents(hookah.getUpdateTag(null), null);
        assertTrue(reloaded.isUsingDirtyWater());
        assertEquals("tfc_tobacconist.hookah.dirty", clickHookah(ItemStack.EMPTY));
        // In creative mode the fill still succeeds, but the bucket keeps 650 mB. That shows the
        // first fill took 250 from 900 and this one took nothing.
        player.getAbilities().instabuild = true;
        assertEquals("tfc_tobacconist.hookah.filled", clickHookah(water));
        assertEquals(650, water.getOrCreateTag().getInt("amount"));
        assertEquals("tfc_tobacconist.hookah.fresh", clickHookah(ItemStack.EMPTY));
    }
}
