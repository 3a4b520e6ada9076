// Stand-in for NeoForge's BlockDropsEvent: the items a broken block is about to drop.
package net.neoforged.neoforge.event.level;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.server.level.*;
import net.minecraft.world.entity.item.*;
import net.minecraft.world.level.block.state.*;
import net.neoforged.bus.api.*;

/**
 * Unlike NeoForge's event, this stub is not cancellable, and it returns the given drops list
 * unchanged.
 */
public class BlockDropsEvent extends Event {
    private final ServerLevel level;
    private final BlockPos pos;
    private final BlockState state;
    private final List<ItemEntity> drops;

    public BlockDropsEvent(ServerLevel level, BlockPos pos, BlockState state, List<ItemEntity> drops) {
        this.level = level;
        this.pos = pos;
        this.state = state;
        this.drops = drops;
    }

    public ServerLevel getLevel() { return level; }
    public BlockPos getPos() { return pos; }
    public BlockState getState() { return state; }
    public List<ItemEntity> getDrops() { return drops; }
}
