// Stand-in for Minecraft's ItemStack.
package net.minecraft.world.item;

import java.util.HashMap;

public final class ItemStack {
    public static final ItemStack EMPTY = new ItemStack(null);
    private final Item item;
    private final HashMap<Class<?>, Object> components = new HashMap<>();
    private int damage;

    public ItemStack(Item item) { this.item = item; }
    public boolean isEmpty() { return item == null; }
    public boolean is(Item item) { return this.item == item; }
    public <T> T get(Class<T> type) { return type.cast(components.get(type)); }
    public <T> T getOrDefault(Class<T> type, T fallback) { return type.cast(components.getOrDefault(type, fallback)); }
    public <T> void set(Class<T> type, T value) { components.put(type, value); }
    public int getDamageValue() { return damage; }
    /**
     * Stores any number, unlike Minecraft, which clamps negative damage to 0.
     */
    public void setDamageValue(int damage) { this.damage = damage; }
    public int getMaxDamage() { return item.maxDamage; }
}
