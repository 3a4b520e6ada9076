// Stand-in for NeoForge's fluid handler capability.
package net.neoforged.neoforge.fluids.capability;

import net.neoforged.neoforge.fluids.*;

/**
 * Only NeoForge's two drain methods are declared here.
 */
public interface IFluidHandler {
    enum FluidAction { EXECUTE, SIMULATE }

    FluidStack drain(int maxDrain, FluidAction action);
    FluidStack drain(FluidStack resource, FluidAction action);
}
