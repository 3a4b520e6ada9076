/*
 * Tests Virginia tobacco as a TFC crop on a server level, with the lower half at BASE on farmland
 * and the upper half at TOP from stage 4 onward. plant rebuilds the level for a stage, growFor
 * advances the TFC calendar and ticks the level, and useOnTop clicks the upper half with an item.
 * harvestQuality and qualityIn read the quality that the growth helper assigns. plant replaces the
 * static level, so every helper acts on the latest planting.
 */
package dev.obrifen.tfctobacconist;

import static com.diggydwarff.tobacconistmod.util.TobaccoGrowthHelper.*;
import static net.dries007.tfc.TerraFirmaCraft.*;
import static org.junit.jupiter.api.Assertions.*;
import com.diggydwarff.tobacconistmod.block.*;
import java.util.*;
import net.dries007.tfc.common.blocks.crop.*;
import net.dries007.tfc.common.blocks.soil.*;
import net.dries007.tfc.util.calendar.*;
import net.dries007.tfc.util.climate.*;
import net.minecraft.core.*;
import net.minecraft.server.level.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.item.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.block.state.properties.*;
import net.minecraft.world.phys.*;
import org.junit.jupiter.api.*;

/** Tobacco as a TFC crop. */
class TobaccoCropTest extends LoadedModTest {
    static final BlockPos BASE = new BlockPos(0, 1, 0);
    static final BlockPos TOP = BASE.above();
    static final Variety VARIETY = Variety.VIRGINIA;
    /**
     * These are static so the static helpers can use them. crop is looked up once after the mods
     * load, and level is replaced on every call to plant.
     */
    static TobaccoCropBlock crop;
    static ServerLevel level;

    @BeforeAll
    static void findCrop() {
        crop = (TobaccoCropBlock) ModBlocks.TOBACCO_CROPS.get(VARIETY).get();
    }

    /**
     * Stages above 3 split across two blocks: the lower half is capped at 3 and the upper half
     * carries the full stage. Stage 7 gives 3 below and 7 above.
     */
    static void plant(int stage) {
        level = new ServerLevel();
        level.setBlock(BASE.below(), FARMLAND.get().defaultBlockState(), 3);
        level.setBlock(BASE, crop.getStateForAge(Math.min(3, stage)), 3);
        if (stage > 3) level.setBlock(TOP, upperHalf(stage), 3);
    }

    static BlockState upperHalf(int stage) {
        return crop.getStateForAge(stage).setValue(TobaccoCropBlock.HALF, DoubleBlockHalf.UPPER);
    }

    /**
     * Ticks once, adds the ticks to the calendar, sets game time 19 and ticks again. It returns
     * the entity at BASE after that second tick; the cast fails if something else is there.
     */
    static TobaccoCropEntity growFor(long ticks) {
        level.tick();
        Calendars.get(level).ticks += ticks;
        level.setGameTime(19);
        level.tick();
        return (TobaccoCropEntity) level.getBlockEntity(BASE);
    }

    /**
     * A new player holds the stack in the main hand and clicks TOP. The result depends on whatever
     * state is at TOP.
     */
    static ItemInteractionResult useOnTop(ItemStack stack) {
        var hand = InteractionHand.MAIN_HAND;
        var player = new ServerPlayer(level);
        player.setItemInHand(hand, stack);
        return level.getBlockState(TOP).useItemOn(stack, level, player, hand, new BlockHitResult(TOP));
    }

    /**
     * Harvests empty-handed and reads quality from the first entity in the level. This relies on
     * the harvest spawning a drop and on nothing being spawned earlier in this level.
     */
    static int harvestQuality() {
        useOnTop(ItemStack.EMPTY);
        return ((ItemEntity) level.entities.get(0)).getItem().getOrCreateTag().getInt("quality");
    }

    /**
     * Sets the climate and scores the base as if the plant were at stage 7 of 7.
     */
    static int qualityIn(float temperature, float rainfall) {
        Climate.get(level).temperature = temperature;
        Climate.get(level).rainfall = rainfall;
        return calculateGrowthQuality(level, BASE, VARIETY, 7, 7);
    }

    /** Grows on farmland by calendar, kept on reload; fertilizer, hoe overlay, no bonemeal. */
    @Test
    void growsOnFarmland() {
        // Stage 1 survives on farmland, but bonemeal is refused, and neither performBonemeal nor
        // growCrops changes the state.
        plant(1);
        var state = level.getBlockState(BASE);
        assertTrue(state.canSurvive(level, BASE));
        assertFalse(crop.isValidBonemealTarget(level, BASE, state));
        assertFalse(crop.isBonemealSuccess(level, level.random, BASE, state));
        crop.performBonemeal(level, level.random, BASE, state);
        crop.growCrops(level, BASE, state);
        assertEquals(state, level.getBlockState(BASE));
        // After 96000 calendar ticks, saltpeter used on the top is consumed. After 24000 more, the
        // entity is saved and reloaded into a new one. After 48000 more, that reloaded entity
        // shows full growth: stage 3 below and 7 above.
        growFor(96000);
        assertEquals(ItemInteractionResult.CONSUME, useOnTop(new ItemStack(SALTPETER.get())));
        var grown = growFor(24000);
        var reloaded = new TobaccoCropEntity(grown.getType(), BASE, null);
        reloaded.loadWithComponents(grown.saveWithoutMetadata(null), null);
        level.setBlockEntity(reloaded);
        var entity = growFor(48000);
        assertEquals(crop.getStateForAge(3), level.getBlockState(BASE));
        assertEquals(upperHalf(7), level.getBlockState(TOP));
        var lines = new ArrayList<>();
        // The hoe overlay for the top must list temperature, hydration and nutrient lines with
        // exactly these values.
        var overlay = (HoeOverlayBlock) crop;
        overlay.addHoeOverlayInfo(level, TOP, upperHalf(7), line -> lines.add(line.getContents()), false);
        assertEquals("[tfc.tooltip.farmland.temperature[15.0, true], tfc.tooltip.farmland.hydration[50, true], "
                + "tfc.tooltip.farmland.nutrients[0.0, 0.0, 0.3107143]]", lines.toString());
        // Setting the yield to 0.5 makes the harvest score 60, against 50 for a stage 7 plant that
        // never grew.
        entity.setYield(0.5f);
        assertEquals(60, harvestQuality());
    }

    /** No growth costs quality; growth resets, stops while blocked, dies. */
    @Test
    void growthLimitsAndDeath() {
        plant(7);
        assertEquals(50, harvestQuality());
        // A newly planted ripe plant at temperature 50 dies in one tick. It becomes the mature
        // tall dead crop, with its top part at TOP.
        plant(7);
        Climate.get(level).temperature = 50;
        growFor(1);
        var dead = DeadTobacco.TALL.get(VARIETY).get().defaultBlockState().setValue(DeadCropBlock.MATURE, true);
        assertEquals(dead, level.getBlockState(BASE));
        assertEquals(dead.setValue(DeadDoubleCropBlock.PART, DoubleCropBlock.Part.TOP), level.getBlockState(TOP));
        // Growth set to 0.9 at stage 0 must read 0 after the next tick.
        plant(0);
        growFor(0).setGrowth(0.9f);
        assertEquals(0, growFor(0).getGrowth());
        // Loam at TOP blocks the upper half, so 192000 ticks leave the base at stage 3. Heat then
        // kills it as the short dead crop.
        level.setBlock(TOP, LOAM.get().defaultBlockState(), 3);
        growFor(192000);
        assertEquals(crop.getStateForAge(3), level.getBlockState(BASE));
        Climate.get(level).temperature = 50;
        growFor(1);
        assertEquals(DeadTobacco.SHORT.get(VARIETY).get().defaultBlockState(), level.getBlockState(BASE));
    }

    /** Climate scores in range, wiggle and beyond; inspection. */
    @Test
    void scoresClimate() {
        plant(0);
        // Climate inside the range scores 70, climate within the wiggle room scores 54, and
        // climate beyond it scores 15.
        assertEquals(70, qualityIn(30, 175));
        assertEquals(54, qualityIn(8, 475));
        assertEquals(15, qualityIn(35, 480));
        // Inspecting at stage 3 of 7 must pass these three arguments to the translatable message.
        var message = getInspectionMessage(level, BASE, VARIETY, 3, 7);
        assertEquals("tfc_tobacconist.crop.inspect[35, 96, 43]", message.getContents().toString());
    }
}
