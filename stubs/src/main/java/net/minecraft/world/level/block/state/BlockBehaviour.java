// Stand-in for Minecraft's BlockBehaviour: block properties and the behaviour hooks BlockState calls.
package net.minecraft.world.level.block.state;

import com.mojang.serialization.codecs.*;
import net.minecraft.core.*;
import net.minecraft.server.level.*;
import net.minecraft.util.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.material.*;
import net.minecraft.world.phys.*;

public abstract class BlockBehaviour {
    public final Properties properties;

    protected BlockBehaviour(Properties properties) { this.properties = properties; }

    public enum OffsetType { NONE, XZ }

    public static class Properties {
        boolean collision = true;
        boolean replaceable;

        public static Properties of() { return new Properties(); }
        /**
         * mapColor, noOcclusion, instabreak, sound, offsetType and pushReaction record nothing in
         * this stub; in Minecraft each sets a block property.
         */
        public Properties mapColor(MapColor color) { return this; }
        public Properties noCollission() {
            collision = false;
            return this;
        }

        public Properties noOcclusion() { return this; }
        public Properties instabreak() { return this; }
        public Properties replaceable() {
            replaceable = true;
            return this;
        }

        public Properties sound(SoundType sound) { return this; }
        public Properties offsetType(OffsetType type) { return this; }
        public Properties pushReaction(PushReaction reaction) { return this; }
    }

    /**
     * This stub gives an empty builder; Minecraft's maps the block's properties field.
     */
    protected static <B extends Block> RecordCodecBuilder<B, Properties> propertiesCodec() { return new RecordCodecBuilder<>(); }

    protected boolean canSurvive(BlockState state, LevelReader level, BlockPos pos) { return true; }

    protected void randomTick(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
    }

    protected ItemInteractionResult useItemOn(ItemStack stack, BlockState state, Level level, BlockPos pos,
            Player player, InteractionHand hand, BlockHitResult hit) {
        return ItemInteractionResult.PASS_TO_DEFAULT_BLOCK_INTERACTION;
    }
}
