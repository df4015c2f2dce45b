// Stand-in for the game and NeoForge: loads the mod as NeoForge does and plays a short scene.
package net.minecraft;

import static dev.jaltemex.Jaltemex.*;

import java.util.*;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;

public final class StandInGame {
    private static final IEventBus GAME_BUS = BusBuilder.builder().build();

    public static void load() {
        IEventBus modBus = BusBuilder.builder().build();
        new dev.jaltemex.Jaltemex(modBus);
        // Posts one RegisterEvent that creates every entry at once, whereas NeoForge fires one per
        // registry.
        modBus.post(new net.neoforged.neoforge.registries.RegisterEvent());
        // Subscribes the handler class by hand; NeoForge subscribes classes marked
        // @EventBusSubscriber by itself.
        GAME_BUS.register(dev.jaltemex.TrailEvents.class);
    }

    // A player with a bag of crumbs, by a row of solid blocks at x 0-19.
    public static Player player(boolean clientSide) {
        Level level = new Level(clientSide);
        for (int x = 0; x < 20; x++) {
            level.setBlock(new BlockPos(x, 0, 0), new Block(Block.Properties.of()).defaultBlockState(), Block.UPDATE_ALL);
        }
        Player player = new Player(level);
        player.getInventory().items.set(0, new ItemStack(BAG_OF_CRUMBS.get()));
        return player;
    }

    public static void use(Player player) {
        BAG_OF_CRUMBS.get().use(player.level(), player, net.minecraft.world.InteractionHand.MAIN_HAND);
        System.out.println("action bar: " + player.lastMessage);
    }

    // A block every 10 ticks, sneaking from x 10, then over air at x 20; marks the crumb on each block.
    public static String walk(Player player) {
        String trail = "";
        for (int tick = 0; tick < 240; tick++) {
            player.pos = new BlockPos(Math.min(tick / 10, 20), 1, 0);
            player.shiftKeyDown = tick >= 100;
            // Posts only the Post phase for this one player, whereas the game ticks every player
            // in both Pre and Post phases.
            GAME_BUS.post(new PlayerTickEvent.Post(player));
            if (tick % 10 == 9) {
                trail += player.level().getBlockState(player.pos).is(BREADCRUMB.get()) ? "o" : "-";
            }
        }
        return trail;
    }

    public static List<Component> tooltip(ItemStack bag) {
        List<Component> lines = new ArrayList<>();
        BAG_OF_CRUMBS.get().appendHoverText(bag, null, lines, null);
        return lines;
    }

    public static void main(String[] args) {
        load();
        Player player = player(false);
        ItemStack bag = player.getInventory().items.get(0);
        use(player);
        System.out.println("crumbs: " + walk(player) + ", bag damage " + bag.getDamageValue());
        use(player);
        var tab = CREATIVE_TAB.get();
        System.out.println("tooltip: " + tooltip(bag) + "\ntab: " + tab.title() + ", icon is the bag: "
                + tab.icon().get().is(BAG_OF_CRUMBS.get()) + ", items: " + tab.items().stream().map(stack -> stack.is(POUCH.get()) ? "pouch" : "bag").toList());
    }
}
