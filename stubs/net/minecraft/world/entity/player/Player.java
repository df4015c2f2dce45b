// Stand-in for Minecraft's Player.
package net.minecraft.world.entity.player;

import java.util.*;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public final class Player {
    private final Level level;
    private final Inventory inventory = new Inventory();
    private final Abilities abilities = new Abilities();
    private final CompoundTag persistentData = new CompoundTag();
    public BlockPos pos;
    public boolean shiftKeyDown;
    public Component lastMessage;

    public Player(Level level) { this.level = level; }
    public Level level() { return level; }
    public Inventory getInventory() { return inventory; }
    public Abilities getAbilities() { return abilities; }
    public CompoundTag getPersistentData() { return persistentData; }
    public BlockPos blockPosition() { return pos; }
    public boolean isShiftKeyDown() { return shiftKeyDown; }
    /**
     * Ignores hand and gives the selected main slot, unlike Minecraft, which gives the offhand
     * item for the off hand.
     */
    public ItemStack getItemInHand(InteractionHand hand) { return inventory.items.get(inventory.selected); }
    public void displayClientMessage(Component message, boolean actionBar) { lastMessage = message; }

    public static final class Inventory {
        public final List<ItemStack> items = new ArrayList<>(Collections.nCopies(36, ItemStack.EMPTY));
        public final List<ItemStack> offhand = new ArrayList<>(List.of(ItemStack.EMPTY));
        public int selected;
    }

    public static final class Abilities { public boolean instabuild; }
}
