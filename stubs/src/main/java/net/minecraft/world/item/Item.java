// Stand-in for Minecraft's Item, with NeoForge's crafting remainder hook.
package net.minecraft.world.item;

import net.minecraft.core.registries.*;
import net.minecraft.world.level.*;

public class Item implements ItemLike {
    private final int maxDamage;

    public Item(Properties properties) { this.maxDamage = properties.durability; }

    public static class Properties {
        int durability;

        public Properties durability(int uses) {
            durability = uses;
            return this;
        }
    }

    public int getMaxDamage() { return maxDamage; }
    /**
     * Always empty here, where Minecraft returns any remainder the item declares.
     */
    public ItemStack getCraftingRemainingItem(ItemStack stack) { return ItemStack.EMPTY; }
    @Override public Item asItem() { return this; }
    @Override public String toString() { return String.valueOf(BuiltInRegistries.ITEM.getKey(this)); }
}
