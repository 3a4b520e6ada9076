// Stand-in for NeoForge's CommonHooks: the player crafting right now, if any.
package net.neoforged.neoforge.common;

import net.minecraft.world.entity.player.*;

public final class CommonHooks {
    private static Player craftingPlayer;

    public static Player getCraftingPlayer() { return craftingPlayer; }
    public static void setCraftingPlayer(Player player) { craftingPlayer = player; }
}
