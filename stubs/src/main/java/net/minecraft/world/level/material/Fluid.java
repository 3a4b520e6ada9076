// Stand-in for Minecraft's Fluid.
package net.minecraft.world.level.material;

import net.minecraft.core.registries.*;

public class Fluid {
    /**
     * Builds a new state on each call, whereas Minecraft keeps one stored default state.
     */
    public FluidState defaultFluidState() { return new FluidState(this); }
    @Override public String toString() { return String.valueOf(BuiltInRegistries.FLUID.getKey(this)); }
}
