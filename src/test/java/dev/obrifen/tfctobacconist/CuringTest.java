package dev.obrifen.tfctobacconist;

import static org.junit.jupiter.api.Assertions.*;
import com.diggydwarff.tobacconistmod.block.*;
import com.diggydwarff.tobacconistmod.block.entity.*;
import net.dries007.tfc.util.climate.*;
import net.minecraft.core.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.properties.*;
import org.junit.jupiter.api.*;

class CuringTest {
    static BlockPos P = new BlockPos(0, 9, 0);
    @BeforeAll static void load() throws Exception { net.neoforged.fml.loading.ModLoader.load(net.neoforged.api.distmarker.Dist.CLIENT); }
    static Level e(int h) {
        var l = new Level(false); var s = (h > 0 ? ModBlocks.HANGING_TOBACCO_LEAVES : ModBlocks.TOBACCO_DRYING_RACK).get().defaultBlockState(); l.setBlock(P, s, 3);
        if (h > 0) l.setBlock(P.below(), s.setValue(BlockStateProperties.DOUBLE_BLOCK_HALF, DoubleBlockHalf.LOWER), 3);
        l.setBlockEntity(h > 0 ? new HangingTobaccoBlockEntity(P, null) : new TobaccoDryingRackBlockEntity(P, null)); return l;
    }
    static void s(Level l, BlockPos... p) { for (var q : p) l.setBlock(q, Blocks.GLASS_PANE.defaultBlockState(), 3); }
    static void f(Level l, BlockPos p) { l.setBlock(p, net.dries007.tfc.TerraFirmaCraft.FIREPIT.get().defaultBlockState().setValue(BlockStateProperties.LIT, true), 3); ((net.dries007.tfc.common.blockentities.FirepitBlockEntity) l.getBlockEntity(p)).temperature = 100; }
    static void t(Level l, int g, int c, int x) {
        var e = l.getBlockEntity(P); l.setGameTime(g); net.dries007.tfc.util.calendar.Calendars.get(l).calendarTicks = c;
        if (e instanceof TobaccoDryingRackBlockEntity r) TobaccoDryingRackBlockEntity.serverTick(l, P, null, r); else HangingTobaccoBlockEntity.serverTick(l, P, null, (HangingTobaccoBlockEntity) e);
        assertEquals(x, e.getUpdateTag(null).getInt("dryingProgress"));
    }
    static void a(int x, int h, java.util.function.Consumer<Level> c) { var l = e(h); c.accept(l); t(l, 1, 1, 0); t(l, 2, 2, x); }
    static void b(Level l, BlockPos p, int n) { ((net.dries007.tfc.common.blocks.devices.IBellowsConsumer) l.getBlockState(p).getBlock()).intakeAir(l, p, null, n); }
    @Test void climate() {
        a(0, 0, l -> Climate.get(l).temperature = 46); a(0, 0, l -> Climate.get(l).rain = 1); a(0, 1, l -> { Climate.get(l).rain = 1; s(l, P.above()); });
        a(1, 0, l -> s(l, P.offset(2, 1, 0), P.offset(0, 1, 1), P.offset(0, 1, -2))); a(2, 0, l -> { f(l, P.offset(1, 1, 1)); f(l, P.below(3)); });
    }
    @Test void clock() {
        var l = e(0); s(l, P.above()); Climate.get(l).wind = new net.minecraft.world.phys.Vec2(.2f, 0);
        t(l, 1, 0, 0); t(l, 2, 9, 10); t(l, 2, 10, 10); t(l, 4, 11, 10); b(l, P, 20); t(l, 5, 12, 13); t(l, 6, 13, 15); t(l, 7, 14, 18);
    }
    @Test void bellows() {
        a(3, 1, w -> b(w, P.below(), 200));
        var l = e(0); b(l, P, 300);
        var r = new TobaccoDryingRackBlockEntity(P, null); r.loadWithComponents(l.getBlockEntity(P).getUpdateTag(null), null); r.setLevel(l);
        assertTrue(("" + r.getCurrentCureMethodComponent()).contains("tfc_tobacconist.cure_method.air_bellows"));
    }
}
