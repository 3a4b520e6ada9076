// Stand-in for NeoForge's DeferredHolder: a registry entry filled when its registry event fires.
package net.neoforged.neoforge.registries;

import java.util.*;
import java.util.function.*;
import net.minecraft.resources.*;

public class DeferredHolder<R, T extends R> implements Supplier<T> {
    private final ResourceLocation id;
    private T value;

    protected DeferredHolder(ResourceLocation id) { this.id = id; }

    public ResourceLocation getId() { return id; }
    void bind(T value) { this.value = value; }
    @Override public T get() { return Objects.requireNonNull(value, () -> "Registry object not present: " + id); }
}
