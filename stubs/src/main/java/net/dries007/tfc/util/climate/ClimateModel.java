// Stand-in for TFC's ClimateModel: one uniform climate for a whole level, set by whoever builds the world.
package net.dries007.tfc.util.climate;

import net.minecraft.core.*;
import net.minecraft.world.level.*;
import net.minecraft.world.phys.*;

public class ClimateModel {
    public float temperature = 15, averageTemperature = 15, rainfall = 250, rain = -1;
    public Vec2 wind = Vec2.ZERO;

    public float getRain(long calendarTicks) { return rain; }
    public Vec2 getWind(Level level, BlockPos pos) { return wind; }
}
