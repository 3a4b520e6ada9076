// Stand-in for the loader's part (FML): Mixin's global properties, kept in a static map.
package net.neoforged.fml.loading;

import java.util.*;
import org.spongepowered.asm.service.*;

@SuppressWarnings("unchecked")
public final class GlobalProperties implements IGlobalPropertyService {
    private static final Map<IPropertyKey, Object> VALUES = Collections.synchronizedMap(new HashMap<>());

    private record Key(String name) implements IPropertyKey {
    }

    @Override public IPropertyKey resolveKey(String name) { return new Key(name); }
    @Override public void setProperty(IPropertyKey key, Object value) { VALUES.put(key, value); }
    @Override public <T> T getProperty(IPropertyKey key) { return (T) VALUES.get(key); }
    @Override public <T> T getProperty(IPropertyKey key, T fallback) { return (T) VALUES.getOrDefault(key, fallback); }

    @Override
    public String getPropertyString(IPropertyKey key, String fallback) {
        return Objects.toString(VALUES.get(key), fallback);
    }
}
