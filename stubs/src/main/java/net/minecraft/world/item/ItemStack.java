// Stand-in for Minecraft's ItemStack: item, count, damage and a tag in place of data components.
package net.minecraft.world.item;

import java.util.*;
import net.minecraft.core.registries.*;
import net.minecraft.nbt.*;
import net.minecraft.server.level.*;
import net.minecraft.tags.*;
import net.minecraft.world.item.crafting.*;
import net.minecraft.world.level.*;

public final class ItemStack {
    public static final ItemStack EMPTY = new ItemStack(null, 0);
    private final Item item;
    private int count;
    private int damage;
    private final CompoundTag tag = new CompoundTag();

    public ItemStack(ItemLike item) { this(item, 1); }
    public ItemStack(ItemLike item, int count) {
        this.item = item == null ? null : item.asItem();
        this.count = count;
    }

    /** An emptied stack is air. */
    public Item getItem() { return item == null || count <= 0 ? Items.AIR : item; }
    public boolean isEmpty() { return getItem() == Items.AIR; }
    public int getCount() { return isEmpty() ? 0 : count; }
    public void shrink(int amount) { count -= amount; }
    public boolean is(Item other) { return getItem() == other; }
    public boolean is(TagKey<Item> tag) { return BuiltInRegistries.ITEM.is(tag, getItem()); }
    public CompoundTag getOrCreateTag() { return tag; }

    public ItemStack copyWithCount(int newCount) {
        // Only damage is copied, not the tag; Minecraft copies all of a stack's data.
        ItemStack copy = new ItemStack(item, newCount);
        copy.damage = damage;
        return copy;
    }

    public int getMaxDamage() { return getItem().getMaxDamage(); }
    public boolean isDamageableItem() { return getMaxDamage() > 0; }
    public int getDamageValue() { return damage; }
    public void setDamageValue(int value) { damage = Math.max(0, Math.min(value, getMaxDamage())); }

    /** Damages the item; at max damage it breaks and the stack shrinks. */
    public void hurtAndBreak(int amount, ServerLevel level, ServerPlayer player, java.util.function.Consumer<Item> onBreak) {
        // Player and level are ignored, so creative players and Unbreaking still take damage,
        // unlike Minecraft.
        if (!isDamageableItem()) return;
        setDamageValue(damage + amount);
        if (damage >= getMaxDamage()) {
            onBreak.accept(getItem());
            shrink(1);
        }
    }

    /** Vanilla furnace burn times (NeoForge reads them from a data map). */
    public int getBurnTime(RecipeType<?> type) {
        // A fixed table for any recipe type; every other fuel gives 0.
        return Map.of(Items.COAL, 1600, Items.CHARCOAL, 1600, Items.STICK, 100).getOrDefault(getItem(), 0);
    }

    @Override public String toString() { return getCount() + " " + getItem(); }
}
