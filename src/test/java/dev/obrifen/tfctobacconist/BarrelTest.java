package dev.obrifen.tfctobacconist;

import static org.junit.jupiter.api.Assertions.*;
import com.diggydwarff.tobacconistmod.block.entity.*;
import net.dries007.tfc.*;
import net.dries007.tfc.common.blockentities.*;
import net.dries007.tfc.util.calendar.*;
import net.dries007.tfc.util.climate.*;
import net.minecraft.core.*;
import net.minecraft.nbt.*;
import net.minecraft.server.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.properties.*;
import net.neoforged.api.distmarker.*;
import net.neoforged.fml.loading.*;
import org.junit.jupiter.api.*;

class BarrelTest {
    ServerLevel l = new ServerLevel(); BlockPos p = new BlockPos(0, 0, 0); TobaccoBarrelBlockEntity b;
    @BeforeAll static void load() throws Exception { ModLoader.load(Dist.CLIENT); }
    void r(CompoundTag n, int k) { n.putInt("processTicks", k); (b = new TobaccoBarrelBlockEntity(p, null)).loadWithComponents(n, null); }
    void t(long g, long c, int e) { l.setGameTime(g); Calendars.get(l).calendarTicks = c; TobaccoBarrelBlockEntity.serverTick(l, p, null, b); assertEquals(e, b.getProcessTicks()); }
    @Test void barrel() {
        var c = Climate.get(l); c.temperature = 25; c.rain = 1; l.setBlock(p.above(), Blocks.WATER_CAULDRON.defaultBlockState(), 3);
        assertEquals(1, BarrelEnvironmentHelper.getBiomeWarmth(l, p)); assertEquals(2, BarrelEnvironmentHelper.getBiomeHumidity(l, p)); assertEquals(3, BarrelEnvironmentHelper.getNearbyWaterBonus(l, p));
        l.setBlock(p.below(), TerraFirmaCraft.FIREPIT.get().defaultBlockState().setValue(BlockStateProperties.LIT, true), 3); ((FirepitBlockEntity) l.getBlockEntity(p.below())).temperature = 200; assertEquals(2, BarrelEnvironmentHelper.getHeatLevel(l, p));
        r(new CompoundTag(), 5); t(1, 0, 5); t(2, 3, 8); t(3, 9, 12); t(5, 20, 12); r(b.saveWithoutMetadata(null), 0); t(6, 21, 12);
    }
}
