// Stand-in for Minecraft's CreativeModeTab, here its own builder.
package net.minecraft.world.item;

import java.util.*;
import java.util.function.*;

import net.minecraft.network.chat.Component;

public record CreativeModeTab(Component title, Supplier<ItemStack> icon, BiConsumer<Object, Consumer<Item>> displayItems) {
    public static CreativeModeTab builder() { return new CreativeModeTab(null, null, null); }
    public CreativeModeTab title(Component title) { return new CreativeModeTab(title, icon, displayItems); }
    public CreativeModeTab icon(Supplier<ItemStack> icon) { return new CreativeModeTab(title, icon, displayItems); }
    public CreativeModeTab displayItems(BiConsumer<Object, Consumer<Item>> displayItems) { return new CreativeModeTab(title, icon, displayItems); }
    public CreativeModeTab build() { return this; }

    public List<ItemStack> items() {
        List<ItemStack> items = new ArrayList<>();
        // Passes null display parameters, unlike Minecraft, which always supplies them.
        displayItems.accept(null, item -> items.add(new ItemStack(item)));
        return items;
    }
}
