// Stand-in for Minecraft's tool Tier.
package net.minecraft.world.item;

public interface Tier {
    int getUses();
}
