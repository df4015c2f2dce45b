/*
 * Checks the mod end to end through the statically imported game helpers: each test makes a server
 * or client player with a bag of crumbs in slot 0, then uses the bag, reads its tooltip or walks
 * across a 20-block row and compares the 24 marks of crumbs found at the feet. Each player gets
 * its own level, so tests share no blocks.
 */
package dev.jaltemex;

import static dev.jaltemex.BagOfCrumbsItem.isActive;
import static dev.jaltemex.BagOfCrumbsItem.setActive;
import static dev.jaltemex.Jaltemex.*;
import static net.minecraft.StandInGame.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import org.junit.jupiter.api.Test;

final class JaltemexTest {
    /**
     * One mark per block from x 0 to 23: crumbs at x 0, 4 and 8 while walking, at each block from
     * x 10 where sneaking starts, none over air.
     */
    private static final String TRAIL = "o---o---o-oooooooooo----";

    static {
        load();
    }

    private static Player activePlayer(boolean clientSide) {
        Player player = player(clientSide);
        setActive(bag(player), true);
        return player;
    }

    private static ItemStack bag(Player player) {
        return player.getInventory().items.get(0);
    }

    @Test
    void registersItemsAndCreativeTab() {
        var tab = CREATIVE_TAB.get();
        assertEquals("itemGroup.jaltemex", tab.title().key());
        assertTrue(tab.icon().get().is(BAG_OF_CRUMBS.get()));
        assertTrue(tab.items().get(0).is(POUCH.get()) && tab.items().get(1).is(BAG_OF_CRUMBS.get()));
    }

    @Test
    void useTogglesTrailAndTurnsOffOtherBagsOnServer() {
        var player = activePlayer(false);
        var inventory = player.getInventory();
        inventory.items.set(5, bag(activePlayer(false)));
        inventory.offhand.set(0, bag(activePlayer(false)));
        use(player);
        assertEquals("message.jaltemex.trail_off", player.lastMessage.key());
        use(player);
        assertEquals("message.jaltemex.trail_on", player.lastMessage.key());
        // Turning the held bag back on must have switched off the bags in slot 5 and the offhand.
        assertFalse(isActive(inventory.items.get(5)) || isActive(inventory.offhand.get(0)));
        var client = activePlayer(true);
        use(client);
        assertNull(client.lastMessage);
    }

    @Test
    void tooltipShowsCrumbsLeftAndState() {
        var bag = bag(activePlayer(false));
        bag.setDamageValue(37);
        // The expected 63, and the damage of 100 that counts as used up below, both fit a bag of
        // 100 crumbs.
        assertEquals("[item.jaltemex.bag_of_crumbs.description[], item.jaltemex.bag_of_crumbs.remaining[63], "
                + "item.jaltemex.bag_of_crumbs.active[]]", tooltip(bag).toString());
    }

    @Test
    void trailWaitsLongerWalkingThanSneakingSkipsAirAndIsFreeInCreative() {
        var player = activePlayer(false);
        assertEquals(TRAIL, walk(player));
        // 13 is the count of o marks in TRAIL: three walking and ten sneaking.
        assertEquals(13, bag(player).getDamageValue());
        var creative = activePlayer(false);
        creative.getAbilities().instabuild = true;
        assertEquals(TRAIL, walk(creative));
        assertEquals(0, bag(creative).getDamageValue());
    }

    @Test
    void blockAtFeetDelaysCrumbAndExistingCrumbRestartsWaitForFree() {
        var player = activePlayer(false);
        var level = player.level();
        // Copies the solid ground block into the feet space at x 4, so the crumb waits until x 5.
        level.setBlock(new BlockPos(4, 1, 0), level.getBlockState(new BlockPos(4, 0, 0)), 3);
        level.setBlock(new BlockPos(9, 1, 0), BREADCRUMB.get().defaultBlockState(), 3);
        assertEquals("o----o---ooooooooo-o----", walk(player));
        // 11 is the twelve o marks less the crumb that was already at x 9.
        assertEquals(11, bag(player).getDamageValue());
    }

    @Test
    void inactiveOrUsedUpBagsAndClientsPlaceNothing() {
        var inactive = activePlayer(false);
        setActive(bag(inactive), false);
        var usedUp = activePlayer(false);
        bag(usedUp).setDamageValue(100);
        for (var player : List.of(inactive, usedUp, activePlayer(true))) {
            assertEquals("-".repeat(24), walk(player));
        }
    }
}
