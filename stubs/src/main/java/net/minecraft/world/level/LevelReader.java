// Stand-in for Minecraft's LevelReader.
package net.minecraft.world.level;

import net.minecraft.core.*;

public interface LevelReader extends BlockGetter {
    boolean hasChunkAt(BlockPos pos);
    boolean canSeeSky(BlockPos pos);
}
