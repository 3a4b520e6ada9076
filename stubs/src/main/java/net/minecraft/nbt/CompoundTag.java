// Stand-in for Minecraft's CompoundTag: named values; a missing key reads as 0 or false.
package net.minecraft.nbt;

import java.util.*;

public class CompoundTag {
    private final Map<String, Object> values = new HashMap<>();

    public boolean contains(String key) { return values.containsKey(key); }
    public void putLong(String key, long value) { values.put(key, value); }
    public void putInt(String key, int value) { values.put(key, value); }
    public void putFloat(String key, float value) { values.put(key, value); }
    public void putBoolean(String key, boolean value) { values.put(key, value); }
    public void putString(String key, String value) { values.put(key, value); }
    public long getLong(String key) { return number(key).longValue(); }
    public int getInt(String key) { return number(key).intValue(); }
    public float getFloat(String key) { return number(key).floatValue(); }
    /**
     * Unlike Minecraft, which keeps booleans as byte tags, getBoolean after putInt gives false
     * here and getInt after putBoolean gives 0.
     */
    public boolean getBoolean(String key) { return Boolean.TRUE.equals(values.get(key)); }
    public String getString(String key) { return values.getOrDefault(key, "").toString(); }

    private Number number(String key) { return values.get(key) instanceof Number n ? n : 0; }
}
