// Stand-in for TFC's Climate: reads the level's climate model.
package net.dries007.tfc.util.climate;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.world.level.*;

public final class Climate {
    private static final Map<LevelReader, ClimateModel> MODELS = new WeakHashMap<>();

    public static ClimateModel get(LevelReader level) { return MODELS.computeIfAbsent(level, key -> new ClimateModel()); }
    /**
     * Ignores pos and gives one value per level, where the real climate varies with position.
     */
    public static float getInstantTemperature(Level level, BlockPos pos) { return get(level).temperature; }
    public static float getAverageTemperature(Level level, BlockPos pos) { return get(level).averageTemperature; }
    public static float getAverageRainfall(Level level, BlockPos pos) { return get(level).rainfall; }
}
