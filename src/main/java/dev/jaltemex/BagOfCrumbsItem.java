/*
 * Defines the bag item, whose durability counts its crumbs: each point of damage is one crumb
 * spent. Its on/off state is a boolean under the TrailActive key in the stack's custom data.
 * isActive reads that flag and setActive writes it, and the tick handler in TrailEvents relies on
 * both. A server-side right-click flips the flag. Before setting it, the click clears the flag on
 * other bags in the player's main inventory and offhand, so those slots hold at most one active
 * bag afterwards. The tooltip shows the remaining crumbs and the current state.
 */
package dev.jaltemex;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.core.component.DataComponents;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.component.CustomData;
import net.minecraft.world.level.Level;

public final class BagOfCrumbsItem extends Item {
    private static final String ACTIVE = "TrailActive";

    public BagOfCrumbsItem(Properties properties) {
        super(properties);
    }

    /**
     * A stack with no custom data, or whose tag lacks the key, reads as inactive, because
     * getBoolean yields false for an absent entry.
     */
    public static boolean isActive(ItemStack stack) {
        CustomData data = stack.get(DataComponents.CUSTOM_DATA);
        return data != null && data.copyTag().getBoolean(ACTIVE);
    }

    /**
     * copyTag hands back a copy, so the edited tag only takes effect once it is wrapped in a new
     * CustomData and set on the stack; other keys already stored there are kept.
     */
    public static void setActive(ItemStack stack, boolean active) {
        CompoundTag tag = stack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag();
        tag.putBoolean(ACTIVE, active);
        stack.set(DataComponents.CUSTOM_DATA, CustomData.of(tag));
    }

    @Override
    public InteractionResultHolder<ItemStack> use(Level level, Player player, InteractionHand hand) {
        ItemStack stack = player.getItemInHand(hand);
        if (!level.isClientSide) {
            boolean active = !isActive(stack);
            // The held stack is skipped by reference, so only setActive below changes its flag;
            // turning a bag off still runs the sweep, which then finds nothing active.
            deactivateOtherBags(player, stack);
            setActive(stack, active);
            player.displayClientMessage(Component.translatable(active
                    ? "message.jaltemex.trail_on"
                    : "message.jaltemex.trail_off"), true);
        }

        return InteractionResultHolder.sidedSuccess(stack, level.isClientSide());
    }

    private static void deactivateOtherBags(Player player, ItemStack selected) {
        for (ItemStack stack : player.getInventory().items) {
            if (stack != selected && stack.is(Jaltemex.BAG_OF_CRUMBS.get()) && isActive(stack)) {
                setActive(stack, false);
            }
        }
        for (ItemStack stack : player.getInventory().offhand) {
            if (stack != selected && stack.is(Jaltemex.BAG_OF_CRUMBS.get()) && isActive(stack)) {
                setActive(stack, false);
            }
        }
    }

    @Override
    public void appendHoverText(ItemStack stack, TooltipContext context, List<Component> tooltip, TooltipFlag flag) {
        tooltip.add(Component.translatable("item.jaltemex.bag_of_crumbs.description")
                .withStyle(ChatFormatting.GRAY));
        // Remaining crumbs are the maximum minus the damage, e.g. 100 − 37 = 63.
        tooltip.add(Component.translatable("item.jaltemex.bag_of_crumbs.remaining", stack.getMaxDamage() - stack.getDamageValue())
                .withStyle(ChatFormatting.GRAY));
        tooltip.add(Component.translatable(isActive(stack)
                        ? "item.jaltemex.bag_of_crumbs.active"
                        : "item.jaltemex.bag_of_crumbs.inactive")
                .withStyle(ChatFormatting.YELLOW));
    }
}
