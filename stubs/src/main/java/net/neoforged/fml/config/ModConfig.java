// Stand-in for FML's ModConfig types.
package net.neoforged.fml.config;

public final class ModConfig {
    public enum Type { SERVER }
}
