/*
 * Tests wild tobacco on server levels: where the regional feature plants and which variety it
 * picks, which soils flowering tobacco survives on, and the seed drop added when it breaks. level
 * builds a 12 by 12 patch of dirt capped with a chosen block, with a fixed average temperature and
 * forest type. placeFeature runs the registered feature at (2,1,2). assertPlants and
 * seedsOnBreaking check what results.
 */
package dev.obrifen.tfctobacconist;

import static net.dries007.tfc.world.chunkdata.ForestType.*;
import static net.minecraft.world.level.block.Blocks.*;
import static org.junit.jupiter.api.Assertions.*;
import com.diggydwarff.tobacconistmod.block.*;
import java.util.*;
import net.dries007.tfc.util.climate.*;
import net.dries007.tfc.world.chunkdata.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.server.level.*;
import net.minecraft.world.entity.item.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.block.state.properties.*;
import net.minecraft.world.level.levelgen.feature.*;
import net.neoforged.neoforge.common.*;
import net.neoforged.neoforge.event.level.*;
import org.junit.jupiter.api.*;

/** Wild tobacco. */
class WildTobaccoTest extends LoadedModTest {
    /**
     * From -4 to 7 inclusive on x and z at y 1, which is 12 by 12 and runs into negative
     * coordinates. betweenClosed reuses one mutable position, so each one is only read during
     * iteration.
     */
    static final Iterable<BlockPos> SURFACE = BlockPos.betweenClosed(new BlockPos(-4, 1, -4), new BlockPos(7, 1, 7));
    static Block flowering;

    @BeforeAll
    static void findFloweringTobacco() {
        flowering = ModBlocks.WILD_FLOWERING_TOBACCO.get();
    }

    /**
     * Each call builds a new level with average temperature 29 and the given forest type. It puts
     * dirt at y 0 and the top block at y 1 across SURFACE.
     */
    static ServerLevel level(ForestType forest, Block top) {
        var level = new ServerLevel();
        Climate.get(level).averageTemperature = 29;
        ChunkData.get(level, null).forestType = forest;
        for (var position : SURFACE) {
            level.setBlock(position.below(), DIRT.defaultBlockState(), 3);
            level.setBlock(position, top.defaultBlockState(), 3);
        }
        return level;
    }

    /**
     * Looks the feature up by id, places it at (2,1,2) with a null config, and returns whether the
     * feature reports placing anything.
     */
    static boolean placeFeature(ServerLevel level) {
        var feature = BuiltInRegistries.FEATURE.get(ResourceLocation.parse("tfc_tobacconist:regional_tobacco"));
        return ((Feature) feature).place(new FeaturePlaceContext<>(level, level.random, new BlockPos(2, 1, 2), null));
    }

    /**
     * Plants on air above dirt. Every non-air position must lie in chunk 0 on both axes, x and z 0
     * to 15, so the -4 to -1 strip must stay empty. Each plant must survive where it stands and
     * match the expected lower and upper states.
     */
    static void assertPlants(ForestType forest, BlockState lower, BlockState upper) {
        var level = level(forest, AIR);
        assertTrue(placeFeature(level));
        for (var position : SURFACE) {
            var state = level.getBlockState(position);
            if (state.isAir()) continue;
            assertEquals(0, position.getX() >> 4);
            assertEquals(0, position.getZ() >> 4);
            assertTrue(state.canSurvive(level, position));
            assertEquals(lower, state);
            assertEquals(upper, level.getBlockState(position.above()));
        }
    }

    /**
     * Sets the config chance, which stays set after the call. It then posts a drops event for the
     * block at (0,1,0) with an empty drop list and returns what listeners added, as text.
     */
    static String seedsOnBreaking(ForestType forest, Block block, double chance) {
        CompatConfig.REGIONAL_SEED_CHANCE.set(chance);
        var drops = new ArrayList<ItemEntity>();
        var event = new BlockDropsEvent(level(forest, AIR), new BlockPos(0, 1, 0), block.defaultBlockState(), drops);
        NeoForge.EVENT_BUS.post(event);
        return drops.stream().map(ItemEntity::getItem).toList().toString();
    }

    /** The feature plants by forest on free soil; pick-block gives seeds. */
    @Test
    void featurePlants() {
        // Primary forest gives two-high shade plants, and grassland gives single flowering tobacco
        // with air above. A surface of stone, or of flowering tobacco already there, leaves no
        // room, so placement returns false.
        var shade = WildTobacco.PLANTS.get("shade").get().defaultBlockState();
        assertPlants(PRIMARY, shade, shade.setValue(DoublePlantBlock.HALF, DoubleBlockHalf.UPPER));
        assertPlants(GRASSLAND, flowering.defaultBlockState(), AIR.defaultBlockState());
        assertFalse(placeFeature(level(PRIMARY, STONE)));
        assertFalse(placeFeature(level(PRIMARY, flowering)));
        // Pick-block on a shade plant gives one shade seed.
        var seeds = shade.getBlock().getCloneItemStack(null, null, shade);
        assertEquals("1 tobacconistmod:shade_tobacco_seeds", seeds.toString());
    }

    /** Breaking flowering tobacco adds a regional seed at the config chance. */
    @Test
    void breakingAddsSeed() {
        // Chance 1 in primary forest adds one shade seed. Chance 0, grassland, or a block that is
        // not tobacco add none.
        assertEquals("[1 tobacconistmod:shade_tobacco_seeds]", seedsOnBreaking(PRIMARY, flowering, 1));
        assertEquals("[]", seedsOnBreaking(PRIMARY, flowering, 0));
        assertEquals("[]", seedsOnBreaking(GRASSLAND, flowering, 1));
        assertEquals("[]", seedsOnBreaking(PRIMARY, DIRT, 1));
    }

    /** Flowering tobacco stands on clay (bush soil), not stone. */
    @Test
    void standsOnBushSoils() {
        // Flowering tobacco at y 2 stands on the y 1 top block of the patch.
        var onTop = new BlockPos(0, 2, 0);
        assertTrue(flowering.defaultBlockState().canSurvive(level(GRASSLAND, CLAY), onTop));
        assertFalse(flowering.defaultBlockState().canSurvive(level(GRASSLAND, STONE), onTop));
    }
}
