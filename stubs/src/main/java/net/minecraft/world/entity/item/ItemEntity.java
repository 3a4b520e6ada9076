// Stand-in for Minecraft's dropped item entity.
package net.minecraft.world.entity.item;

import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;

public class ItemEntity extends Entity {
    /**
     * Fixed at creation; no motion or pickup.
     */
    public final double x;
    public final double y;
    public final double z;
    private final ItemStack item;

    public ItemEntity(Level level, double x, double y, double z, ItemStack item) {
        super(level);
        this.x = x;
        this.y = y;
        this.z = z;
        this.item = item;
    }

    public ItemStack getItem() { return item; }
}
