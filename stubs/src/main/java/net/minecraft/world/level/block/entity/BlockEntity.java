// Stand-in for Minecraft's BlockEntity: saved to and loaded from a CompoundTag.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.*;
import net.minecraft.nbt.*;
import net.minecraft.network.protocol.*;
import net.minecraft.network.protocol.game.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.*;

public class BlockEntity {
    private final BlockEntityType<?> type;
    protected final BlockPos worldPosition;
    private final BlockState initialState;
    protected Level level;

    public BlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) {
        this.type = type;
        this.worldPosition = pos;
        this.initialState = state;
    }

    public BlockEntityType<?> getType() { return type; }
    public BlockPos getBlockPos() { return worldPosition; }
    public Level getLevel() { return level; }
    public void setLevel(Level level) { this.level = level; }
    /**
     * Read live from the level once placed, where Minecraft returns a cached state.
     */
    public BlockState getBlockState() { return level == null ? initialState : level.getBlockState(worldPosition); }

    /**
     * Does nothing here; Minecraft marks the chunk for saving and updates nearby comparators.
     */
    public void setChanged() {
    }

    protected void saveAdditional(CompoundTag tag, HolderLookup.Provider provider) {
    }

    protected void loadAdditional(CompoundTag tag, HolderLookup.Provider provider) {
    }

    public final CompoundTag saveWithoutMetadata(HolderLookup.Provider provider) {
        CompoundTag tag = new CompoundTag();
        saveAdditional(tag, provider);
        return tag;
    }

    public final void loadWithComponents(CompoundTag tag, HolderLookup.Provider provider) { loadAdditional(tag, provider); }
    public CompoundTag getUpdateTag(HolderLookup.Provider provider) { return new CompoundTag(); }
    public Packet<ClientGamePacketListener> getUpdatePacket() { return null; }
}
