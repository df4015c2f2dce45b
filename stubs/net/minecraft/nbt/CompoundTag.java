// Stand-in for Minecraft's CompoundTag.
package net.minecraft.nbt;

import java.util.HashMap;

/**
 * getInt reads only putInt values here; Minecraft's reads any numeric tag.
 */
public final class CompoundTag {
    private final HashMap<String, Object> values = new HashMap<>();

    public boolean contains(String key) { return values.containsKey(key); }
    public boolean getBoolean(String key) { return values.get(key) instanceof Boolean value && value; }
    public void putBoolean(String key, boolean value) { values.put(key, value); }
    public int getInt(String key) { return values.get(key) instanceof Integer value ? value : 0; }
    public void putInt(String key, int value) { values.put(key, value); }
    public void remove(String key) { values.remove(key); }
    public CompoundTag copy() { CompoundTag copy = new CompoundTag(); copy.values.putAll(values); return copy; }
}
