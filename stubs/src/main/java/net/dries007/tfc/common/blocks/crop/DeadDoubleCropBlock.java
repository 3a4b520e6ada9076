// Stand-in for TFC's DeadDoubleCropBlock: a two-part dead crop.
package net.dries007.tfc.common.blocks.crop;

import java.util.function.*;
import net.dries007.tfc.common.blocks.*;
import net.dries007.tfc.util.climate.*;
import net.minecraft.world.level.block.state.properties.*;

public class DeadDoubleCropBlock extends DeadCropBlock {
    public static final EnumProperty<DoubleCropBlock.Part> PART = EnumProperty.create("part", DoubleCropBlock.Part.class);

    public DeadDoubleCropBlock(ExtendedProperties properties, Supplier<ClimateRange> climateRange) {
        super(properties, climateRange);
        registerDefaultState(defaultBlockState().setValue(PART, DoubleCropBlock.Part.BOTTOM));
    }
}
