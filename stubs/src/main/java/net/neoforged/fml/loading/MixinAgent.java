// Stand-in for the loader's part (FML): a Java agent that boots Mixin with the mod's mixin config and applies
// it to every class the application class loaders define.
package net.neoforged.fml.loading;

import java.lang.instrument.*;
import java.security.*;
import java.util.*;
import java.util.concurrent.*;
import org.spongepowered.asm.launch.*;
import org.spongepowered.asm.mixin.*;
import org.spongepowered.asm.mixin.MixinEnvironment.Phase;
import org.spongepowered.asm.mixin.transformer.*;

public final class MixinAgent {
    /** Failures of the Mixin transformer; each class concerned fails to load. */
    public static final List<Throwable> FAILURES = new CopyOnWriteArrayList<>();
    private static final List<String> SKIPPED = List.of("java/", "javax/", "jdk/", "sun/", "com/sun/",
            "org/objectweb/asm/", "org/spongepowered/", "org/junit/", "org/apache/maven/",
            "net/neoforged/fml/loading/");

    public static void premain(String arg, Instrumentation instrumentation) {
        System.setProperty("mixin.service", MixinService.class.getName());
        MixinBootstrap.init();
        Mixins.addConfiguration("tfc_tobacconist.mixins.json");
        MixinService service = (MixinService) org.spongepowered.asm.service.MixinService.getService();
        service.gotoPhase(Phase.INIT);
        service.gotoPhase(Phase.DEFAULT);
        IMixinTransformer transformer = service.createTransformer();
        instrumentation.addTransformer(new ClassFileTransformer() {
            @Override
            public byte[] transform(ClassLoader loader, String name, Class<?> redefined, ProtectionDomain domain,
                    byte[] bytes) {
                if (loader == null || name == null || redefined != null
                        || SKIPPED.stream().anyMatch(name::startsWith)) {
                    return null;
                }
                try {
                    String dotted = name.replace('/', '.');
                    return transformer.transformClassBytes(dotted, dotted, bytes);
                } catch (Throwable failure) {
                    System.err.println("[MixinAgent] failed to transform " + name);
                    failure.printStackTrace();
                    FAILURES.add(failure);
                    return new byte[] {0};
                }
            }
        }, false);
    }
}
