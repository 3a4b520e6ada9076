// Stand-in for TFC's DataManager: objects read from data/<ns>/tfc/<folder>/ by the loader.
package net.dries007.tfc.util.data;

import com.google.gson.*;
import java.util.*;
import java.util.function.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.world.item.*;

public final class DataManager<T> {
    /** The managers TFC registers, filled by the loader. */
    public static final List<DataManager<?>> ALL = new ArrayList<>();
    public final String folder;
    private final Function<JsonObject, T> parser;
    private final Map<ResourceLocation, T> values = new LinkedHashMap<>();

    public DataManager(String folder, Function<JsonObject, T> parser) {
        this.folder = folder;
        this.parser = parser;
    }

    public void load(ResourceLocation id, JsonObject json) { values.put(id, parser.apply(json)); }
    public Collection<T> getValues() { return values.values(); }
    public T getOrThrow(ResourceLocation id) { return Objects.requireNonNull(values.get(id), () -> "No " + folder + " with id " + id); }

    /** An ingredient here is {"item": id}. */
    public static boolean matches(JsonObject ingredient, ItemStack stack) {
        return stack.getItem() == BuiltInRegistries.ITEM.get(ResourceLocation.parse(ingredient.get("item").getAsString()));
    }
}
