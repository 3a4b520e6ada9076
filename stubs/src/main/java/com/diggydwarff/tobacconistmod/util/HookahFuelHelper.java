// Stand-in for Tobacconist's hookah fuel multipliers.
package com.diggydwarff.tobacconistmod.util;

import net.minecraft.world.item.*;

public final class HookahFuelHelper {
    public static float getMultiplier(ItemStack stack) { return stack.is(Items.CHARCOAL) ? 2.5f : stack.is(Items.COAL) ? 0.5f : 0f; }
}
