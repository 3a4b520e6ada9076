// Stand-in for Minecraft's WorldGenLevel.
package net.minecraft.world.level;

import net.minecraft.world.level.levelgen.*;

public interface WorldGenLevel extends LevelAccessor {
    int getHeight(Heightmap.Types type, int x, int z);
    int getMaxBuildHeight();
}
