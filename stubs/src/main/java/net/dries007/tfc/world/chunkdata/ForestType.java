// Stand-in for TFC's ForestType with its density 0..4.
package net.dries007.tfc.world.chunkdata;

public enum ForestType {
    GRASSLAND, SAVANNA, EDGE, SECONDARY, PRIMARY;

    public int getDensity() { return ordinal(); }
}
