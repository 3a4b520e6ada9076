// Stand-in for NeoForge's FluidStack: a fluid and an amount in mB.
package net.neoforged.neoforge.fluids;

import net.minecraft.core.registries.*;
import net.minecraft.tags.*;
import net.minecraft.world.level.material.*;

public record FluidStack(Fluid getFluid, int getAmount) {
    public static final FluidStack EMPTY = new FluidStack(Fluids.EMPTY, 0);

    public boolean isEmpty() { return getFluid == Fluids.EMPTY || getAmount <= 0; }
    public boolean is(TagKey<Fluid> tag) { return BuiltInRegistries.FLUID.is(tag, getFluid); }
}
