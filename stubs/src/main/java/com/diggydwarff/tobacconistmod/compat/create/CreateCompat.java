// Stand-in for Tobacconist's optional Create compatibility: without Create there is never a fan.
package com.diggydwarff.tobacconistmod.compat.create;

import net.minecraft.core.*;
import net.minecraft.world.level.*;

public final class CreateCompat {
    public enum FanCuringAssist { NONE, AIR, FLUE }

    public static FanCuringAssist getFanCuringAssist(Level level, BlockPos pos) { return FanCuringAssist.NONE; }
}
