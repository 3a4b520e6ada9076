// Stand-in for Minecraft's item tint function.
package net.minecraft.client.color.item;

import net.minecraft.world.item.*;

public interface ItemColor {
    int getColor(ItemStack stack, int tintIndex);
}
