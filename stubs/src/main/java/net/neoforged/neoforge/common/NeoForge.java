// Stand-in for NeoForge's game event bus holder; the bus itself is the real net.neoforged:bus.
package net.neoforged.neoforge.common;

import net.neoforged.bus.api.*;

public final class NeoForge {
    public static final IEventBus EVENT_BUS = BusBuilder.builder().build();
}
