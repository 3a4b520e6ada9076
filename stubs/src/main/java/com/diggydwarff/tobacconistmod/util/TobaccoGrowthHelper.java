// Stand-in for Tobacconist's growth helper: varieties, inspection text and harvest quality (0..70).
package com.diggydwarff.tobacconistmod.util;

import net.minecraft.core.*;
import net.minecraft.network.chat.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;

public final class TobaccoGrowthHelper {
    public enum Variety { VIRGINIA, BURLEY, ORIENTAL, DOKHA, SHADE, WILD }

    public static Component getInspectionMessage(Level level, BlockPos pos, Variety variety, int age, int maxAge) {
        return Component.translatable("tobacconistmod.inspect", variety, age, maxAge);
    }

    private static int temperatureScore(Level level, BlockPos pos, Variety variety) { return 0; }
    private static int biomeScore(Level level, BlockPos pos, Variety variety) { return 0; }

    public static int calculateGrowthQuality(Level level, BlockPos pos, Variety variety, int age, int maxAge) {
        int score = temperatureScore(level, pos, variety) + biomeScore(level, pos, variety) + 40 * age / Math.max(1, maxAge);
        return Math.max(0, Math.min(70, score));
    }

    public static void applyGrowthQuality(ItemStack stack, int quality) { stack.getOrCreateTag().putInt("quality", quality); }
}
