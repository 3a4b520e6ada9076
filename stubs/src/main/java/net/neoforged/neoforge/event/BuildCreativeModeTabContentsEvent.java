// Stand-in for NeoForge's creative tab contents event: the tab's parent and search entries.
package net.neoforged.neoforge.event;

import java.util.*;
import net.minecraft.resources.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.CreativeModeTab.TabVisibility;
import net.minecraft.world.level.*;
import net.neoforged.bus.api.*;

public class BuildCreativeModeTabContentsEvent extends Event {
    private final ResourceKey<CreativeModeTab> tabKey;
    private final List<ItemStack> parentEntries = new ArrayList<>();
    private final List<ItemStack> searchEntries = new ArrayList<>();

    public BuildCreativeModeTabContentsEvent(ResourceKey<CreativeModeTab> tabKey) { this.tabKey = tabKey; }

    public ResourceKey<CreativeModeTab> getTabKey() { return tabKey; }
    public List<ItemStack> getParentEntries() { return parentEntries; }
    public List<ItemStack> getSearchEntries() { return searchEntries; }

    /**
     * Duplicates are kept here; NeoForge rejects an item already in the tab.
     */
    public void accept(ItemLike item) {
        parentEntries.add(new ItemStack(item));
        searchEntries.add(new ItemStack(item));
    }

    public void remove(ItemStack stack, TabVisibility visibility) {
        if (visibility != TabVisibility.SEARCH_TAB_ONLY) parentEntries.removeIf(entry -> entry.is(stack.getItem()));
        if (visibility != TabVisibility.PARENT_TAB_ONLY) searchEntries.removeIf(entry -> entry.is(stack.getItem()));
    }
}
