// Stand-in for TFC's ExtendedProperties: wraps vanilla block properties.
package net.dries007.tfc.common.blocks;

import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.material.*;

public final class ExtendedProperties {
    private final BlockBehaviour.Properties properties;

    private ExtendedProperties(BlockBehaviour.Properties properties) { this.properties = properties; }

    public static ExtendedProperties of(MapColor color) { return new ExtendedProperties(BlockBehaviour.Properties.of().mapColor(color)); }
    public ExtendedProperties noCollission() { properties.noCollission(); return this; }
    public ExtendedProperties noOcclusion() { properties.noOcclusion(); return this; }
    public ExtendedProperties instabreak() { properties.instabreak(); return this; }
    public ExtendedProperties sound(SoundType sound) { properties.sound(sound); return this; }
    public BlockBehaviour.Properties properties() { return properties; }
}
