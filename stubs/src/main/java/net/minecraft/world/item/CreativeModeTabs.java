// Stand-in for Minecraft's vanilla creative tabs (only the one the mods use).
package net.minecraft.world.item;

import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;

public final class CreativeModeTabs {
    public static final CreativeModeTab TOOLS_AND_UTILITIES = Registry.register(BuiltInRegistries.CREATIVE_MODE_TAB,
            ResourceLocation.withDefaultNamespace("tools_and_utilities"), new CreativeModeTab());
}
