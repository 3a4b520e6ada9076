// Stand-in for Minecraft's Player: two hands, creative flag, sneaking and the last message shown.
package net.minecraft.world.entity.player;

import java.util.*;
import net.minecraft.network.chat.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;

public class Player extends Entity {
    private final Map<InteractionHand, ItemStack> hands = new EnumMap<>(InteractionHand.class);
    private final Abilities abilities = new Abilities();
    private boolean shift;
    public Component lastMessage;

    public Player(Level level) { super(level); }

    public static class Abilities {
        public boolean instabuild;
    }

    public Abilities getAbilities() { return abilities; }
    public boolean isShiftKeyDown() { return shift; }
    public void setShiftKeyDown(boolean shift) { this.shift = shift; }
    public ItemStack getItemInHand(InteractionHand hand) { return hands.getOrDefault(hand, ItemStack.EMPTY); }
    public void setItemInHand(InteractionHand hand, ItemStack stack) { hands.put(hand, stack); }
    /**
     * Only the latest message is kept in lastMessage, and actionBar is ignored.
     */
    public void displayClientMessage(Component message, boolean actionBar) { lastMessage = message; }
}
