// Stand-in for Tobacconist's curing helper: which items cut tobacco.
package com.diggydwarff.tobacconistmod.util;

import com.diggydwarff.tobacconistmod.datagen.items.custom.*;
import net.minecraft.world.item.*;

public final class TobaccoCuringHelper {
    public static boolean isChaveta(ItemStack stack) { return stack.getItem() instanceof ChavetaItem; }
}
