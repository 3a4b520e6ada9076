// Stand-in for Minecraft's Level: block states and entities by position, a clock; any block above hides the sky.
package net.minecraft.world.level;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.util.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.levelgen.*;
import net.minecraft.world.level.material.*;

public class Level implements LevelAccessor {
    public final boolean isClientSide;
    /**
     * Seeded with a fixed 42, so every level repeats the same rolls, unlike Minecraft's unseeded
     * level random.
     */
    public final RandomSource random = RandomSource.create(42);
    public final List<Entity> entities = new ArrayList<>();
    private final Map<BlockPos, BlockState> blocks = new HashMap<>();
    private final Map<BlockPos, BlockEntity> blockEntities = new HashMap<>();
    private long gameTime;

    public Level(boolean isClientSide) { this.isClientSide = isClientSide; }

    public long getGameTime() { return gameTime; }
    public void setGameTime(long time) { gameTime = time; }
    @Override public BlockState getBlockState(BlockPos pos) { return blocks.getOrDefault(pos, Blocks.AIR.defaultBlockState()); }
    @Override public FluidState getFluidState(BlockPos pos) { return getBlockState(pos).getFluidState(); }
    @Override public BlockEntity getBlockEntity(BlockPos pos) { return blockEntities.get(pos); }
    @Override public boolean hasChunkAt(BlockPos pos) { return true; }

    public void setBlockEntity(BlockEntity entity) {
        entity.setLevel(this);
        blockEntities.put(entity.getBlockPos(), entity);
    }

    /** Sets the state; a new block drops the old block entity and an entity block gets its own. */
    @Override public boolean setBlock(BlockPos pos, BlockState state, int flags) {
        if (getBlockState(pos).getBlock() != state.getBlock()) blockEntities.remove(pos);
        if (state.isAir()) {
            blocks.remove(pos);
        } else {
            blocks.put(pos, state);
        }
        if (state.getBlock() instanceof EntityBlock block && !blockEntities.containsKey(pos)) {
            BlockEntity entity = block.newBlockEntity(pos, state);
            if (entity != null) setBlockEntity(entity);
        }
        return true;
    }

    @Override public boolean canSeeSky(BlockPos pos) {
        // Glass above hides the sky too, though in Minecraft sky light passes through it.
        return blocks.keySet().stream().noneMatch(other -> other.getX() == pos.getX() && other.getZ() == pos.getZ() && other.getY() > pos.getY());
    }

    /**
     * Does nothing here; Minecraft sends the change to clients.
     */
    public void sendBlockUpdated(BlockPos pos, BlockState oldState, BlockState newState, int flags) {
    }

    public boolean addFreshEntity(Entity entity) { return entities.add(entity); }

    /**
     * The heightmap type is ignored; only motion-blocking blocks count, and an empty column gives
     * 0.
     */
    public int getHeight(Heightmap.Types type, int x, int z) {
        return blocks.entrySet().stream()
                .filter(block -> block.getKey().getX() == x && block.getKey().getZ() == z && block.getValue().blocksMotion())
                .mapToInt(block -> block.getKey().getY() + 1).max().orElse(0);
    }

    public int getMaxBuildHeight() { return 320; }

    /** One game tick: the clock advances and every block entity's ticker runs. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void tick() {
        gameTime++;
        for (BlockEntity entity : List.copyOf(blockEntities.values())) {
            BlockState state = getBlockState(entity.getBlockPos());
            if (state.getBlock() instanceof EntityBlock block) {
                BlockEntityTicker ticker = block.getTicker(this, state, entity.getType());
                if (ticker != null) ticker.tick(this, entity.getBlockPos(), state, entity);
            }
        }
    }
}
