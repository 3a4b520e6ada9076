// Stand-in for Minecraft's menu Slot.
package net.minecraft.world.inventory;

import net.minecraft.world.item.*;

public class Slot {
    public boolean mayPlace(ItemStack stack) { return true; }
}
