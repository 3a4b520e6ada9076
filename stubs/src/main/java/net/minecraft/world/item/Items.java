// Stand-in for Minecraft's vanilla items (only those the hosts' data and tests use).
package net.minecraft.world.item;

import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;

public final class Items {
    /**
     * Only five vanilla items are registered here.
     */
    public static final Item AIR = register("air");
    public static final Item COAL = register("coal");
    public static final Item CHARCOAL = register("charcoal");
    public static final Item STICK = register("stick");
    public static final Item POTION = register("potion");

    private static Item register(String name) {
        return Registry.register(BuiltInRegistries.ITEM, ResourceLocation.withDefaultNamespace(name), new Item(new Item.Properties()));
    }
}
