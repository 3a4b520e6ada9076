// Stand-in for TFC's ExtendedProperties: wraps vanilla block properties.
package net.dries007.tfc.common.blocks;

import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.material.*;

public final class ExtendedProperties {
    private final BlockBehaviour.Properties properties = BlockBehaviour.Properties.of();

    public static ExtendedProperties of(MapColor color) { return new ExtendedProperties(); }

    public ExtendedProperties noCollission() {
        properties.noCollission();
        return this;
    }

    /**
     * Unlike the real wrapper, these and the colour given to of leave the vanilla properties
     * unchanged.
     */
    public ExtendedProperties noOcclusion() { return this; }
    public ExtendedProperties instabreak() { return this; }
    public ExtendedProperties sound(SoundType sound) { return this; }
    public BlockBehaviour.Properties properties() { return properties; }
}
