// Stand-in for Minecraft's SoundType.
package net.minecraft.world.level.block;

public final class SoundType {
    /**
     * Holds no sounds, volume or pitch, unlike Minecraft's SoundType.
     */
    public static final SoundType CROP = new SoundType();
    public static final SoundType GRASS = new SoundType();
}
