// Stand-in for Minecraft's Item.
package net.minecraft.world.item;

import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class Item {
    final int maxDamage;

    public Item(Properties properties) { maxDamage = properties.maxDamage; }
    /**
     * Returns null, unlike Minecraft, whose default is a pass result holding the stack in hand.
     */
    public InteractionResultHolder<ItemStack> use(Level level, Player player, InteractionHand hand) { return null; }
    public void appendHoverText(ItemStack stack, TooltipContext context, java.util.List<Component> tooltip, TooltipFlag flag) { }

    public static final class Properties {
        private int maxDamage;

        public Properties stacksTo(int count) { return this; }
        public Properties durability(int maxDamage) { this.maxDamage = maxDamage; return this; }
    }

    public interface TooltipContext {
    }
}
