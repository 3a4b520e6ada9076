// Stand-in for Minecraft's ServerLevel; it also serves as the world-gen level.
package net.minecraft.server.level;

import net.minecraft.world.level.*;

public class ServerLevel extends Level implements WorldGenLevel {
    public ServerLevel() { super(false); }
}
