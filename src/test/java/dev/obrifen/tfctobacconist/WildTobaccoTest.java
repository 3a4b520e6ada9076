package dev.obrifen.tfctobacconist;

import static net.minecraft.world.level.block.Blocks.*;
import static org.junit.jupiter.api.Assertions.*;
import java.util.*;
import net.dries007.tfc.world.chunkdata.*;
import net.minecraft.core.*;
import net.minecraft.server.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.levelgen.feature.*;
import org.junit.jupiter.api.*;

class WildTobaccoTest {
    static Block F;
    static Iterable<BlockPos> A = BlockPos.betweenClosed(new BlockPos(-4, 0, -4), new BlockPos(7, 1, 7));
    @BeforeAll static void load() throws Exception {
        net.neoforged.fml.loading.ModLoader.load(net.neoforged.api.distmarker.Dist.CLIENT);
        F = com.diggydwarff.tobacconistmod.block.ModBlocks.WILD_FLOWERING_TOBACCO.get();
    }
    @AfterEach void reset() { CompatConfig.REGIONAL_SEED_CHANCE.set(0.25); }
    static ServerLevel level(int f, Block top) {
        var l = new ServerLevel();
        net.dries007.tfc.util.climate.Climate.get(l).averageTemperature = 29;
        ChunkData.get(l, null).forestType = ForestType.values()[f];
        for (var p : A) l.setBlock(p, (p.getY() > 0 ? top : DIRT).defaultBlockState(), 3);
        return l;
    }
    static Set<?> gen(Block top, int f) {
        var l = level(f, top);
        var s = new HashSet<Object>(Set.of(((Feature) net.minecraft.core.registries.BuiltInRegistries.FEATURE.get(net.minecraft.resources.ResourceLocation.parse(
                "tfc_tobacconist:regional_tobacco"))).place(new FeaturePlaceContext<>(l, l.random, new BlockPos(2, 1, 2), null))));
        for (var p : A) if (p.getY() > 0 && !l.getBlockState(p).is(top)) s.addAll(List.of(p.getX() >= 0 && p.getZ() >= 0 && l.getBlockState(p).canSurvive(l, p), l.getBlockState(p), l.getBlockState(p.above())));
        return s;
    }
    @Test void feature() {
        var s = WildTobacco.PLANTS.get("shade").get().defaultBlockState();
        assertEquals(Set.of(true, s, s.setValue(DoublePlantBlock.HALF, net.minecraft.world.level.block.state.properties.DoubleBlockHalf.UPPER)), gen(AIR, 4));
        assertEquals(Set.of(true, F.defaultBlockState(), AIR.defaultBlockState()), gen(AIR, 0));
        for (var b : List.of(STONE, F)) assertEquals(Set.of(false), gen(b, 4));
        assertEquals("1 tobacconistmod:shade_tobacco_seeds", "" + s.getBlock().getCloneItemStack(null, null, s));
    }
    @Test void seeds() {
        var d = new ArrayList<net.minecraft.world.entity.item.ItemEntity>();
        for (int f : List.of(0, 4)) for (var b : List.of(F, DIRT)) for (double k = 0; k < 2; k++) {
            CompatConfig.REGIONAL_SEED_CHANCE.set(k);
            net.neoforged.neoforge.common.NeoForge.EVENT_BUS.post(new net.neoforged.neoforge.event.level.BlockDropsEvent(level(f, AIR), new BlockPos(0, 1, 0), b.defaultBlockState(), d));
        }
        assertEquals("[1 tobacconistmod:shade_tobacco_seeds]", "" + d.stream().map(e -> e.getItem()).toList());
    }
    @Test void soil() {
        for (var b : List.of(CLAY, STONE)) assertEquals(b == CLAY, F.defaultBlockState().canSurvive(level(0, b), new BlockPos(0, 2, 0)));
    }
}
