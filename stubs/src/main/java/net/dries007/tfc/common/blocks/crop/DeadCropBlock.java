// Stand-in for TFC's DeadCropBlock: a dead crop, mature when it died fully grown.
package net.dries007.tfc.common.blocks.crop;

import java.util.function.*;
import net.dries007.tfc.common.blocks.*;
import net.dries007.tfc.util.climate.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.properties.*;

public class DeadCropBlock extends Block {
    public static final BooleanProperty MATURE = BooleanProperty.create("mature");

    public DeadCropBlock(ExtendedProperties properties, Supplier<ClimateRange> climateRange) {
        super(properties.properties());
        registerDefaultState(defaultBlockState().setValue(MATURE, false));
    }
}
