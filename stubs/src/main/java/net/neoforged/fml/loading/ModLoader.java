// Stand-in for the loader's part (FML, the game's data loading): finds and constructs the mods, fires their
// registry, colour and creative tab events, loads tags and TFC data. Its main is the example start.
package net.neoforged.fml.loading;

import com.google.gson.*;
import java.lang.reflect.*;
import java.net.*;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import net.dries007.tfc.util.data.*;
import net.minecraft.client.color.item.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.material.*;
import net.neoforged.api.distmarker.*;
import net.neoforged.bus.api.*;
import net.neoforged.fml.*;
import net.neoforged.fml.common.*;
import net.neoforged.neoforge.client.event.*;
import net.neoforged.neoforge.common.*;
import net.neoforged.neoforge.event.*;
import net.neoforged.neoforge.registries.*;
import org.objectweb.asm.*;
import org.spongepowered.asm.mixin.*;

public final class ModLoader {
    public static final Map<String, ModContainer> MODS = new LinkedHashMap<>();
    public static final Map<ResourceLocation, List<ItemStack>> TABS = new LinkedHashMap<>();
    public static final ItemColors ITEM_COLORS = new ItemColors();
    private static final List<String> MIXIN_CONFIGS = new ArrayList<>();
    /**
     * Only a modId directly after a [[dependencies.X]] header is read; FML parses the whole TOML,
     * including each dependency's type and ordering.
     */
    private static final Pattern DEPENDENCY = Pattern.compile("\\[\\[dependencies\\.(\\w+)]]\\s*modId\\s*=\\s*\"(\\w+)\"");
    private static final Pattern MIXIN_CONFIG = Pattern.compile("config\\s*=\\s*\"([^\"]+)\"");
    private static Dist dist;

    /** Loads every mod once for the given side; later calls do nothing. */
    public static void load(Dist side) throws Exception {
        if (dist != null) return;
        dist = side;
        List.of(Fluids.EMPTY, Blocks.AIR, Items.AIR, CreativeModeTabs.TOOLS_AND_UTILITIES); // vanilla content first
        List<Path> roots = new ArrayList<>();
        for (URL url : Collections.list(ModLoader.class.getClassLoader().getResources("META-INF/neoforge.mods.toml"))) {
            URI uri = url.toURI();
            roots.add((uri.getScheme().equals("jar") ? FileSystems.newFileSystem(uri, Map.of()).getPath("/META-INF/x") : Path.of(uri)).getParent().getParent());
        }
        Map<String, Class<?>> mods = new HashMap<>();
        Map<String, Set<String>> dependencies = new HashMap<>();
        List<Class<?>> subscribers = new ArrayList<>();
        for (Path root : roots) {
            String toml = Files.readString(root.resolve("META-INF/neoforge.mods.toml"));
            for (Matcher matcher = DEPENDENCY.matcher(toml); matcher.find(); ) {
                dependencies.computeIfAbsent(matcher.group(1), modId -> new HashSet<>()).add(matcher.group(2));
            }
            for (Matcher matcher = MIXIN_CONFIG.matcher(toml); matcher.find(); ) MIXIN_CONFIGS.add(matcher.group(1));
            for (Path file : files(root, ".class")) {
                ClassReader reader = new ClassReader(Files.readAllBytes(file));
                Set<String> annotations = new HashSet<>();
                reader.accept(new ClassVisitor(Opcodes.ASM9) {
                    @Override public AnnotationVisitor visitAnnotation(String descriptor, boolean visible) {
                        annotations.add(descriptor);
                        return null;
                    }
                }, ClassReader.SKIP_CODE);
                String name = reader.getClassName().replace('/', '.');
                if (annotations.contains("Lnet/neoforged/fml/common/Mod;")) mods.put(Class.forName(name).getAnnotation(Mod.class).value(), Class.forName(name));
                if (annotations.contains("Lnet/neoforged/fml/common/EventBusSubscriber;")) subscribers.add(Class.forName(name));
            }
        }
        // A mod is constructed after the mods it depends on.
        while (MODS.size() < mods.size()) {
            for (var mod : mods.entrySet()) {
                if (MODS.containsKey(mod.getKey()) || !dependencies.getOrDefault(mod.getKey(), Set.of()).stream()
                        .filter(mods::containsKey).allMatch(MODS::containsKey)) continue;
                ModContainer container = new ModContainer(BusBuilder.builder().build());
                MODS.put(mod.getKey(), container);
                // Takes the first public constructor, and any parameter that is neither the bus
                // nor the container gets the side; FML requires exactly one public constructor and
                // rejects unsupported parameter types.
                Constructor<?> constructor = mod.getValue().getConstructors()[0];
                constructor.newInstance(Arrays.stream(constructor.getParameterTypes()).map(type -> type == IEventBus.class
                        ? container.getEventBus() : type == ModContainer.class ? container : dist).toArray());
            }
        }
        for (Class<?> type : subscribers) {
            EventBusSubscriber subscriber = type.getAnnotation(EventBusSubscriber.class);
            if (Arrays.asList(subscriber.value()).contains(dist)) {
                (subscriber.bus() == EventBusSubscriber.Bus.MOD ? MODS.get(subscriber.modid()).getEventBus() : NeoForge.EVENT_BUS).register(type);
            }
        }
        BuiltInRegistries.REGISTRY.values().forEach(registry -> post(new RegisterEvent(registry)));
        if (dist == Dist.CLIENT) post(new RegisterColorHandlersEvent.Item(ITEM_COLORS));
        for (ResourceLocation tab : BuiltInRegistries.CREATIVE_MODE_TAB.keySet()) {
            // Each tab holds only what mods accept in the event; the vanilla entries Minecraft
            // builds into a tab are not added.
            TABS.put(tab, post(new BuildCreativeModeTabContentsEvent(ResourceKey.create(Registries.CREATIVE_MODE_TAB, tab))).getParentEntries());
        }
        loadData(roots);
    }

    private static <E extends Event> E post(E event) {
        MODS.values().forEach(mod -> mod.getEventBus().post(event));
        return event;
    }

    private static List<Path> files(Path root, String suffix) throws Exception {
        try (Stream<Path> files = Files.walk(root)) {
            return files.filter(file -> file.toString().endsWith(suffix)).toList();
        }
    }

    /** Tags of blocks, items and fluids, and the TFC data managers' folders, as the game loads them. */
    private static void loadData(List<Path> roots) throws Exception {
        Map<String, Registry<?>> tagFolders = Map.of("block", BuiltInRegistries.BLOCK, "item", BuiltInRegistries.ITEM, "fluid", BuiltInRegistries.FLUID);
        Map<Registry<?>, Map<ResourceLocation, List<String>>> tags = new HashMap<>();
        for (Path root : roots) {
            if (!Files.isDirectory(root.resolve("data"))) continue;
            for (Path file : files(root.resolve("data"), ".json")) {
                String name = root.resolve("data").relativize(file).toString().replace('\\', '/');
                String namespace = name.substring(0, name.indexOf('/'));
                String path = name.substring(name.indexOf('/') + 1, name.length() - 5);
                JsonObject json = JsonParser.parseString(Files.readString(file)).getAsJsonObject();
                String[] parts = path.split("/", 3);
                if (parts[0].equals("tags") && parts.length == 3 && tagFolders.containsKey(parts[1])) {
                    List<String> values = tags.computeIfAbsent(tagFolders.get(parts[1]), registry -> new HashMap<>())
                            .computeIfAbsent(ResourceLocation.fromNamespaceAndPath(namespace, parts[2]), tag -> new ArrayList<>());
                    // Each entry must be a plain string and replace is not read; Minecraft also
                    // takes id and required objects and honours replace.
                    json.getAsJsonArray("values").forEach(value -> values.add(value.getAsString()));
                }
                for (DataManager<?> manager : DataManager.ALL) {
                    String folder = "tfc/" + manager.folder + "/";
                    if (path.startsWith(folder)) manager.load(ResourceLocation.fromNamespaceAndPath(namespace, path.substring(folder.length())), json);
                }
            }
        }
        tags.forEach((registry, raw) -> raw.keySet().forEach(tag -> registry.tags.put(tag, resolve(raw, tag))));
    }

    private static Set<ResourceLocation> resolve(Map<ResourceLocation, List<String>> raw, ResourceLocation tag) {
        Set<ResourceLocation> members = new HashSet<>();
        for (String value : raw.getOrDefault(tag, List.of())) {
            // A reference to an unknown tag adds nothing here; Minecraft fails to load a tag with
            // a missing required reference.
            if (value.startsWith("#")) members.addAll(resolve(raw, ResourceLocation.parse(value.substring(1))));
            else members.add(ResourceLocation.parse(value));
        }
        return members;
    }

    /** The mixins of the loaded mods' configs that Mixin applied, after every target was transformed. */
    public static Set<String> appliedMixins() throws Exception {
        MixinEnvironment.getCurrentEnvironment().audit();
        Set<String> applied = new TreeSet<>();
        for (String config : MIXIN_CONFIGS) {
            JsonObject json = JsonParser.parseString(new String(ModLoader.class.getClassLoader().getResourceAsStream(config).readAllBytes())).getAsJsonObject();
            for (JsonElement mixin : json.getAsJsonArray("mixins")) {
                String name = json.get("package").getAsString() + "." + mixin.getAsString();
                if (!Mixins.getMixinsForClass(name).isEmpty()) applied.add(name);
            }
        }
        return applied;
    }

    /** Loads the mods for a side, prints what tfc_tobacconist registered. */
    public static void main(String[] args) throws Exception {
        load(Dist.valueOf(args[0]));
        for (var registry : BuiltInRegistries.REGISTRY.entrySet()) {
            List<String> ids = new ArrayList<>();
            for (ResourceLocation id : registry.getValue().keySet()) {
                if (!id.getNamespace().equals("tfc_tobacconist")) continue;
                ids.add(registry.getValue().get(id) instanceof BlockEntityType<?> type ? id + " valid for " + BuiltInRegistries.BLOCK.keySet().stream()
                        .filter(block -> type.isValid(BuiltInRegistries.BLOCK.get(block).defaultBlockState())).toList() : id.toString());
            }
            if (!ids.isEmpty()) System.out.printf("%s (%d): %s%n", registry.getKey().location().getPath(), ids.size(), ids);
        }
        Set<String> mixins = appliedMixins();
        System.out.printf("mixins applied (%d): %s%n", mixins.size(), mixins);
        System.out.println("tools_and_utilities tab: " + TABS.get(ResourceLocation.withDefaultNamespace("tools_and_utilities")));
    }
}
