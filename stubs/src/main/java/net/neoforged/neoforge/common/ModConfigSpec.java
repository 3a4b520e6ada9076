// Stand-in for NeoForge's ModConfigSpec: until set, a value holds its default.
package net.neoforged.neoforge.common;

import java.util.function.*;

public class ModConfigSpec {
    public static class Builder {
        public Builder push(String section) { return this; }
        public Builder pop() { return this; }
        public Builder comment(String comment) { return this; }
        /**
         * min and max are not checked here; NeoForge corrects a loaded value outside the range.
         */
        public DoubleValue defineInRange(String name, double def, double min, double max) { return new DoubleValue(def); }
        public BooleanValue define(String name, boolean def) { return new BooleanValue(def); }
        public ModConfigSpec build() { return new ModConfigSpec(); }
    }

    public static class ConfigValue<T> implements Supplier<T> {
        private T value;

        ConfigValue(T def) { value = def; }

        @Override public T get() { return value; }
        public void set(T value) { this.value = value; }
    }

    public static class DoubleValue extends ConfigValue<Double> {
        DoubleValue(double def) { super(def); }
    }

    public static class BooleanValue extends ConfigValue<Boolean> {
        BooleanValue(boolean def) { super(def); }
    }
}
