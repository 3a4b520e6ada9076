// Stand-in for TFC's tag keys.
package net.dries007.tfc.common;

import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.tags.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.*;

public final class TFCTags {
    public static final class Blocks {
        public static final TagKey<Block> FARMLANDS = TagKey.create(Registries.BLOCK, ResourceLocation.parse("tfc:farmlands"));
    }

    public static final class Items {
        public static final TagKey<Item> TOOLS_KNIFE = TagKey.create(Registries.ITEM, ResourceLocation.parse("c:tools/knife"));
    }
}
