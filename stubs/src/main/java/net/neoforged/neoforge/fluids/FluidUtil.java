// Stand-in for NeoForge's FluidUtil; ITEM_HANDLERS stands in for the item capability registry.
package net.neoforged.neoforge.fluids;

import java.util.*;
import java.util.function.*;
import net.minecraft.world.item.*;
import net.neoforged.neoforge.fluids.capability.*;

public final class FluidUtil {
    public static final Map<Item, Function<ItemStack, IFluidHandlerItem>> ITEM_HANDLERS = new HashMap<>();

    public static Optional<IFluidHandlerItem> getFluidHandler(ItemStack stack) {
        return Optional.ofNullable(ITEM_HANDLERS.get(stack.getItem())).map(handler -> handler.apply(stack));
    }
}
