// Stand-in for Minecraft's block state property: a named key.
package net.minecraft.world.level.block.state.properties;

public class Property<T extends Comparable<T>> {
    private final String name;

    protected Property(String name) { this.name = name; }

    @Override public String toString() { return name; }
}
