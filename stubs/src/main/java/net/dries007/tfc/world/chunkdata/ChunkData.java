// Stand-in for TFC's ChunkData: the level's climate averages and one forest type for all chunks.
package net.dries007.tfc.world.chunkdata;

import java.util.*;
import net.dries007.tfc.util.climate.*;
import net.minecraft.core.*;
import net.minecraft.world.level.*;

public final class ChunkData {
    private static final Map<LevelReader, ChunkData> DATA = new WeakHashMap<>();
    private final ClimateModel climate;
    public ForestType forestType = ForestType.GRASSLAND;

    private ChunkData(ClimateModel climate) { this.climate = climate; }

    /**
     * Ignores pos and shares one instance per level, where the real data is kept per chunk.
     */
    public static ChunkData get(LevelReader level, BlockPos pos) { return DATA.computeIfAbsent(level, key -> new ChunkData(Climate.get(key))); }
    public float getAverageRainfall(BlockPos pos) { return climate.rainfall; }
    public float getAverageSeaLevelTemp(BlockPos pos) { return climate.averageTemperature; }
    public ForestType getForestType() { return forestType; }
}
