/*
 * Drops a breadcrumb block at the feet of a player carrying an active, unspent bag, running on the
 * server at the end of each player tick. A per-player counter in the player's persistent data
 * paces the drops, with a shorter wait while sneaking. The counter is cleared whenever no usable
 * bag is found. Each placement costs the bag one point of durability. When the spot is unsuitable,
 * the counter is held at its limit so the next tick retries.
 */
package dev.jaltemex;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;

@EventBusSubscriber(modid = Jaltemex.MOD_ID, bus = EventBusSubscriber.Bus.GAME)
public final class TrailEvents {
    private static final String TRAIL_TICKS = "BreadcrumbTrailTicks";
    private static final int NORMAL_TRAIL_INTERVAL_TICKS = 40;
    private static final int SNEAKING_TRAIL_INTERVAL_TICKS = 10;

    private enum PlacementResult {
        PLACED,
        ALREADY_PRESENT,
        FAILED
    }

    private TrailEvents() {
    }

    @SubscribeEvent
    public static void playerTick(PlayerTickEvent.Post event) {
        var player = event.getEntity();
        var level = player.level();
        if (level.isClientSide()) {
            return;
        }

        ItemStack bag = findBag(player);
        // With the counter removed, a reactivated bag finds it absent, which defaults to the
        // interval, so the first crumb drops on the very next tick.
        if (bag.isEmpty() || bag.getDamageValue() >= bag.getMaxDamage() || !BagOfCrumbsItem.isActive(bag)) {
            player.getPersistentData().remove(TRAIL_TICKS);
            return;
        }

        CompoundTag data = player.getPersistentData();
        int interval = player.isShiftKeyDown() ? SNEAKING_TRAIL_INTERVAL_TICKS : NORMAL_TRAIL_INTERVAL_TICKS;
        int ticks = data.contains(TRAIL_TICKS) ? data.getInt(TRAIL_TICKS) : interval;
        // After a drop the counter climbs from 0 to the interval, so with 40 a crumb falls every
        // 41 ticks, and with 10 every 11. A count already past a shorter interval, as when a
        // player starts sneaking at 25, places at once.
        if (ticks < interval) {
            data.putInt(TRAIL_TICKS, ticks + 1);
            return;
        }

        PlacementResult result = placeBreadcrumb(level, player);
        // Standing on an existing breadcrumb restarts the wait but spends no crumb.
        if (result != PlacementResult.FAILED) {
            if (result == PlacementResult.PLACED) {
                consumeCrumb(player, bag);
            }
            data.putInt(TRAIL_TICKS, 0);
        } else {
            data.putInt(TRAIL_TICKS, interval);
        }
    }

    private static ItemStack findBag(Player player) {
        for (ItemStack stack : player.getInventory().items) {
            if (isActiveBag(stack)) {
                return stack;
            }
        }
        for (ItemStack stack : player.getInventory().offhand) {
            if (isActiveBag(stack)) {
                return stack;
            }
        }
        return ItemStack.EMPTY;
    }

    private static boolean isActiveBag(ItemStack stack) {
        return stack.is(Jaltemex.BAG_OF_CRUMBS.get())
                && stack.getDamageValue() < stack.getMaxDamage()
                && BagOfCrumbsItem.isActive(stack);
    }

    private static PlacementResult placeBreadcrumb(Level level, Player player) {
        BlockPos pos = player.blockPosition();
        if (level.getBlockState(pos).is(Jaltemex.BREADCRUMB.get())) {
            return PlacementResult.ALREADY_PRESENT;
        }
        // Only an air block resting on a face that is sturdy on top takes a crumb; water or plants
        // at the feet give FAILED.
        if (level.getBlockState(pos).isAir() && level.getBlockState(pos.below()).isFaceSturdy(level, pos.below(), Direction.UP)) {
            level.setBlock(pos, BreadcrumbBlock.stateFor(level, pos), Block.UPDATE_ALL);
            return PlacementResult.PLACED;
        }
        return PlacementResult.FAILED;
    }

    private static void consumeCrumb(Player player, ItemStack bag) {
        // Creative players spend nothing. Otherwise damage is capped at the maximum, and a bag
        // that reaches it stays as a stack, which isActiveBag then skips.
        if (player.getAbilities().instabuild) {
            return;
        }

        int damage = bag.getDamageValue() + 1;
        bag.setDamageValue(Math.min(damage, bag.getMaxDamage()));
    }
}
