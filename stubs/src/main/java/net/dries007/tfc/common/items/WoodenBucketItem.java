// Stand-in for TFC's wooden bucket: holds up to 1000 mB of one fluid in its stack and drains part of it.
package net.dries007.tfc.common.items;

import net.minecraft.core.registries.*;
import net.minecraft.nbt.*;
import net.minecraft.resources.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.material.*;
import net.neoforged.neoforge.fluids.*;
import net.neoforged.neoforge.fluids.capability.*;

public class WoodenBucketItem extends Item {
    public WoodenBucketItem(Properties properties) {
        super(properties);
        FluidUtil.ITEM_HANDLERS.put(this, Handler::new);
    }

    public static ItemStack fill(ItemStack bucket, ResourceLocation fluid, int amount) {
        bucket.getOrCreateTag().putString("fluid", fluid.toString());
        bucket.getOrCreateTag().putInt("amount", amount);
        return bucket;
    }

    record Handler(ItemStack getContainer) implements IFluidHandlerItem {
        @Override public FluidStack drain(int maxDrain, FluidAction action) {
            CompoundTag tag = getContainer.getOrCreateTag();
            Fluid fluid = BuiltInRegistries.FLUID.get(ResourceLocation.parse(tag.getString("fluid")));
            int amount = Math.min(maxDrain, tag.getInt("amount"));
            if (fluid == null || amount <= 0) return FluidStack.EMPTY;
            if (action == FluidAction.EXECUTE) tag.putInt("amount", tag.getInt("amount") - amount);
            return new FluidStack(fluid, amount);
        }

        /**
         * Ignores which fluid is asked for and drains by amount alone; a NeoForge fluid handler
         * drains only the matching fluid.
         */
        @Override public FluidStack drain(FluidStack resource, FluidAction action) { return drain(resource.getAmount(), action); }
    }
}
