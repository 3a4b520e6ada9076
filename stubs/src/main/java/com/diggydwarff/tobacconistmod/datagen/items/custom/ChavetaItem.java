// Stand-in for Tobacconist's ChavetaItem: cutting leaves it with one more damage; a worn-out one breaks.
package com.diggydwarff.tobacconistmod.datagen.items.custom;

import net.minecraft.world.item.*;

public class ChavetaItem extends Item {
    public ChavetaItem(Properties properties) { super(properties); }

    @Override public ItemStack getCraftingRemainingItem(ItemStack stack) {
        ItemStack used = stack.copyWithCount(1);
        used.setDamageValue(used.getDamageValue() + 1);
        return used.getDamageValue() >= used.getMaxDamage() ? ItemStack.EMPTY : used;
    }
}
