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
import net.minecraft.world.level.block.state.properties.*;
import net.minecraft.world.phys.*;
import net.neoforged.api.distmarker.*;
import net.neoforged.fml.loading.*;
import org.junit.jupiter.api.*;

class TobaccoCropTest {
    static BlockPos P = new BlockPos(0, 1, 0), T = P.above();
    static Variety V = Variety.VIRGINIA;
    static TobaccoCropBlock C;
    static ServerLevel l;
    @BeforeAll
    static void load() throws Exception {
        ModLoader.load(Dist.CLIENT);
        C = (TobaccoCropBlock) ModBlocks.TOBACCO_CROPS.get(V).get();
    }
    static void lv(int a) {
        l = new ServerLevel(); l.setBlock(P.below(), FARMLAND.get().defaultBlockState(), 3);
        l.setBlock(P, C.getStateForAge(Math.min(3, a)), 3);
        if (a > 3) l.setBlock(T, C.getStateForAge(a).setValue(C.HALF, DoubleBlockHalf.UPPER), 3);
    }
    static Object at(BlockPos p) { return l.getBlockState(p); }
    static TobaccoCropEntity run(long t) {
        l.tick(); Calendars.get(l).ticks += t;
        l.setGameTime(19); l.tick();
        return (TobaccoCropEntity) l.getBlockEntity(P);
    }
    static String use(ItemStack i) {
        var h = InteractionHand.MAIN_HAND; var p = new ServerPlayer(l); p.setItemInHand(h, i);
        return "" + l.getBlockState(T).useItemOn(i, l, p, h, new BlockHitResult(T));
    }
    static int q() {
        use(ItemStack.EMPTY);
        return ((ItemEntity) l.entities.get(0)).getItem().getOrCreateTag().getInt("quality");
    }
    @Test
    void grows() {
        lv(7); var u = at(T); lv(1);
        assertTrue(C.defaultBlockState().canSurvive(l, P));
        run(96000);
        assertEquals("CONSUME", use(new ItemStack(SALTPETER.get())));
        var e = run(72000);
        assertEquals(C.getStateForAge(3), at(P)); assertEquals(u, at(T));
        e.setYield(.5f); assertEquals(60, q());
    }
    @Test
    void branches() {
        lv(7); Climate.get(l).temperature = 50; run(1);
        var d = DeadTobacco.TALL.get(V).get().defaultBlockState().setValue(DeadCropBlock.MATURE, true);
        assertEquals(d, at(P)); assertEquals(d.setValue(DeadDoubleCropBlock.PART, DoubleCropBlock.Part.TOP), at(T));
        lv(0); l.setBlock(T, LOAM.get().defaultBlockState(), 3); run(192000);
        assertEquals(C.getStateForAge(3), at(P));
        Climate.get(l).temperature = 50; run(1); assertEquals(DeadTobacco.SHORT.get(V).get().defaultBlockState(), at(P));
        lv(0); run(0).setGrowth(.9f); assertEquals(0, run(0).getGrowth());
        lv(7); assertEquals(50, q());
    }
    @Test
    void inspects() {
        lv(0); var m = Climate.get(l);
        for (var x : new int[][] {{30, 175, 70}, {8, 475, 54}, {35, 480, 15}}) {
            m.temperature = x[0]; m.rainfall = x[1]; assertEquals(x[2], calculateGrowthQuality(l, P, V, 7, 7));
        }
        assertEquals("tfc_tobacconist.crop.inspect[35, 96, 43]", "" + getInspectionMessage(l, P, V, 3, 7).getContents());
    }
    @Test
    void noBonemealHoeOverlay() {
        lv(1); var s = l.getBlockState(P); var t = new ArrayList<>();
        assertFalse(C.isValidBonemealTarget(l, P, s) || C.isBonemealSuccess(l, l.random, P, s));
        C.performBonemeal(l, l.random, P, s); C.growCrops(l, P, s); assertEquals(s, at(P));
        lv(5); ((HoeOverlayBlock) C).addHoeOverlayInfo(l, T, l.getBlockState(T), c -> t.add(c.getContents()), false);
        assertEquals("[tfc.tooltip.farmland.temperature[15.0, true], tfc.tooltip.farmland.hydration[50, true], tfc.tooltip.farmland.nutrients[0.0, 0.0, 0.0]]", "" + t);
    }
}
