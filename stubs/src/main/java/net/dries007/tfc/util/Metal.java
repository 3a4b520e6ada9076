// Stand-in for TFC's Metal: the tool metals with their colour and tool tier uses.
package net.dries007.tfc.util;

import java.util.*;
import net.minecraft.world.item.*;

public enum Metal {
    COPPER(0xFFB64027, 600), BRONZE(0xFF96892E, 1300), BISMUTH_BRONZE(0xFF418E4F, 1200),
    BLACK_BRONZE(0xFF3B2636, 1460), WROUGHT_IRON(0xFF989897, 2200), STEEL(0xFF5F5F5F, 3300),
    BLACK_STEEL(0xFF111111, 4200), BLUE_STEEL(0xFF2D5596, 6500), RED_STEEL(0xFF700503, 6500);

    private final int color;
    private final int uses;

    Metal(int color, int uses) {
        this.color = color;
        this.uses = uses;
    }

    public String getSerializedName() { return name().toLowerCase(Locale.ROOT); }
    public int getColor() { return color; }
    /**
     * This gives a tier with uses only, while Minecraft's tiers also carry speed and damage.
     */
    public Tier toolTier() { return () -> uses; }
}
