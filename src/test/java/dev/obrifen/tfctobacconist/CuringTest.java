/*
 * Drives the tobacco curing blocks and the barrel at one fixed position in a test level and checks
 * the drying progress or process ticks that result. It varies TFC climate, calendar, nearby
 * blocks, lit firepits and bellows air. placeCuringBlock and loadBarrel install the block entity,
 * the setup helpers change its surroundings, and tick sets game time and calendar before running
 * the entity's server tick and reading its counter. placeCuringBlock replaces level, so every
 * helper acts on the most recent placement.
 */
package dev.obrifen.tfctobacconist;

import static com.diggydwarff.tobacconistmod.block.entity.BarrelEnvironmentHelper.*;
import static org.junit.jupiter.api.Assertions.*;
import com.diggydwarff.tobacconistmod.block.*;
import com.diggydwarff.tobacconistmod.block.entity.*;
import net.dries007.tfc.*;
import net.dries007.tfc.common.blockentities.*;
import net.dries007.tfc.common.blocks.devices.*;
import net.dries007.tfc.util.calendar.*;
import net.dries007.tfc.util.climate.*;
import net.minecraft.core.*;
import net.minecraft.nbt.*;
import net.minecraft.network.chat.contents.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.properties.*;
import net.minecraft.world.phys.*;
import org.junit.jupiter.api.*;

/** Curing and the barrel follow TFC climate, calendar and bellows. */
class CuringTest extends LoadedModTest {
    /**
     * Every curing block and barrel sits here; the panes, firepits and water in the tests are
     * offsets from it.
     */
    static final BlockPos POSITION = new BlockPos(0, 9, 0);
    Level level = new Level(false);

    /** Heat, rain, side rain, closed sides, firepits and bellows from below decide the cure. */
    @Test
    void climateControlsCuring() {
        // Passing false picks the drying rack. With a temperature of 46, or with rain, it must
        // show no progress.
        assertProgress(false, () -> Climate.get(level).temperature = 46, 0);
        assertProgress(false, () -> Climate.get(level).rain = 1, 0);
        // Hanging leaves with a pane directly above them must still show no progress in rain.
        assertProgress(true, () -> {
            Climate.get(level).rain = 1;
            placeGlassPanes(POSITION.above());
        }, 0);
        // The rack with panes at these three offsets one level up is expected to reach 1. With one
        // lit firepit diagonally above and one three blocks below, it is expected to reach 2.
        assertProgress(false, () -> placeGlassPanes(
                POSITION.offset(2, 1, 0), POSITION.offset(0, 1, 1), POSITION.offset(0, 1, -2)), 1);
        assertProgress(false, () -> {
            lightFirepit(POSITION.offset(1, 1, 1));
            lightFirepit(POSITION.below(3));
        }, 2);
        // Bellows air fed into the block below, which is the lower half of the hanging leaves,
        // must lift the progress to 3.
        assertProgress(true, () -> blowBellows(POSITION.below(), 200), 3);
    }

    /** A rack dries by calendar, wind and bellows; a synced rack names the bellows. */
    @Test
    void progressFollowsCalendar() {
        // This replaces level, so the pane two blocks up and the wind set next apply only to this
        // rack.
        placeCuringBlock(false);
        placeGlassPanes(POSITION.offset(0, 2, 0));
        Climate.get(level).wind = new Vec2(0.2f, 0);
        // Calendar 9 gives 10 and calendar 11 still reads 10. After 20 bellows air, each step of
        // one calendar tick adds 3, 2 and then 3, ending at 18.
        assertEquals(0, tick(1, 0));
        assertEquals(10, tick(2, 9));
        assertEquals(10, tick(4, 11));
        blowBellows(POSITION, 20);
        assertEquals(13, tick(5, 12));
        assertEquals(15, tick(6, 13));
        assertEquals(18, tick(7, 14));
        blowBellows(POSITION, 300);
        // A second rack loaded only from the first rack's update tag, never ticked itself, must
        // still name air_bellows as its cure method after 300 air.
        var syncedRack = new TobaccoDryingRackBlockEntity(POSITION, null);
        syncedRack.loadWithComponents(level.getBlockEntity(POSITION).getUpdateTag(null), null);
        syncedRack.setLevel(level);
        var label = (TranslatableContents) syncedRack.getCurrentCureMethodComponent().getContents();
        assertEquals("tfc_tobacconist.cure_method.air_bellows", label.getKey());
    }

    /** Barrel climate, water and heat from TFC; process time by calendar, kept on reload. */
    @Test
    void barrelFollowsClimateAndCalendar() {
        // Temperature 25 and rain 1 must give warmth 1 and humidity 2. A water cauldron above
        // gives a water bonus of 3, and a lit firepit below gives heat level 2.
        Climate.get(level).temperature = 25;
        Climate.get(level).rain = 1;
        level.setBlock(POSITION.above(), Blocks.WATER_CAULDRON.defaultBlockState(), 3);
        lightFirepit(POSITION.below());
        assertEquals(1, getBiomeWarmth(level, POSITION));
        assertEquals(2, getBiomeHumidity(level, POSITION));
        assertEquals(3, getNearbyWaterBonus(level, POSITION));
        assertEquals(2, getHeatLevel(level, POSITION));
        // loadBarrel always overwrites processTicks in the tag, so the second load only checks
        // that the rest of the barrel's own save reads back.
        loadBarrel(new CompoundTag(), 5);
        loadBarrel(level.getBlockEntity(POSITION).saveWithoutMetadata(null), 5);
        // Starting from 5, calendar 3 gives 8 and calendar 9 gives 12. The later jump to calendar
        // 20 leaves it at 12.
        assertEquals(5, tick(1, 0));
        assertEquals(8, tick(2, 3));
        assertEquals(12, tick(3, 9));
        assertEquals(12, tick(5, 20));
        // The reload writes processTicks 0 into the saved tag, yet one tick later at calendar 21
        // the count must again read 12.
        loadBarrel(level.getBlockEntity(POSITION).saveWithoutMetadata(null), 0);
        assertEquals(12, tick(6, 21));
    }

    /**
     * Starts a new Level, dropping all earlier climate and placements. It then sets the block at
     * POSITION with its other half beside it: hanging leaves put their lower half below, the rack
     * its upper half above. The block entity is built with a null state.
     */
    void placeCuringBlock(boolean hanging) {
        level = new Level(false);
        var block = hanging ? ModBlocks.HANGING_TOBACCO_LEAVES : ModBlocks.TOBACCO_DRYING_RACK;
        var state = block.get().defaultBlockState();
        level.setBlock(POSITION, state, 3);
        if (hanging) {
            var lowerHalf = state.setValue(BlockStateProperties.DOUBLE_BLOCK_HALF, DoubleBlockHalf.LOWER);
            level.setBlock(POSITION.below(), lowerHalf, 3);
            level.setBlockEntity(new HangingTobaccoBlockEntity(POSITION, null));
        } else {
            var upperHalf = state.setValue(BlockStateProperties.DOUBLE_BLOCK_HALF, DoubleBlockHalf.UPPER);
            level.setBlock(POSITION.above(), upperHalf, 3);
            level.setBlockEntity(new TobaccoDryingRackBlockEntity(POSITION, null));
        }
    }

    /**
     * Writes processTicks into the given tag, changing the caller's tag. It then loads a new
     * barrel from that tag and installs it at POSITION in place of any earlier entity.
     */
    void loadBarrel(CompoundTag tag, int processTicks) {
        tag.putInt("processTicks", processTicks);
        var barrel = new TobaccoBarrelBlockEntity(POSITION, null);
        barrel.loadWithComponents(tag, null);
        level.setBlockEntity(barrel);
    }

    /**
     * Places a new block, applies the setup and ticks twice. The tick at game time 1 and calendar
     * 1 is discarded; only the progress after the second tick is checked.
     */
    void assertProgress(boolean hanging, Runnable setup, int expected) {
        placeCuringBlock(hanging);
        setup.run();
        tick(1, 1);
        assertEquals(expected, tick(2, 2));
    }

    /** Ticks the entity at POSITION; returns its drying progress or process ticks. */
    int tick(long gameTime, long calendarTicks) {
        var entity = level.getBlockEntity(POSITION);
        level.setGameTime(gameTime);
        Calendars.get(level).calendarTicks = calendarTicks;
        if (entity instanceof TobaccoBarrelBlockEntity barrel) {
            TobaccoBarrelBlockEntity.serverTick(level, POSITION, null, barrel);
            return barrel.getProcessTicks();
        }
        if (entity instanceof TobaccoDryingRackBlockEntity rack) {
            TobaccoDryingRackBlockEntity.serverTick(level, POSITION, null, rack);
        } else {
            HangingTobaccoBlockEntity.serverTick(level, POSITION, null, (HangingTobaccoBlockEntity) entity);
        }
        return entity.getUpdateTag(null).getInt("dryingProgress");
    }

    void placeGlassPanes(BlockPos... positions) {
        // Uses flag 3 and overwrites whatever block was at each position.
        for (var position : positions) level.setBlock(position, Blocks.GLASS_PANE.defaultBlockState(), 3);
    }

    /**
     * Places a lit firepit and sets its entity temperature to 100. The cast assumes placing the
     * state created a FirepitBlockEntity there.
     */
    void lightFirepit(BlockPos position) {
        var firepit = TerraFirmaCraft.FIREPIT.get().defaultBlockState();
        level.setBlock(position, firepit.setValue(BlockStateProperties.LIT, true), 3);
        ((FirepitBlockEntity) level.getBlockEntity(position)).temperature = 100;
    }

    /**
     * The block at position must implement IBellowsConsumer or the cast throws. The air goes in
     * with a null player.
     */
    void blowBellows(BlockPos position, int amount) {
        ((IBellowsConsumer) level.getBlockState(position).getBlock()).intakeAir(level, position, null, amount);
    }
}
