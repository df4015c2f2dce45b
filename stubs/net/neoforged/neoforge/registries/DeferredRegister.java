// Stand-in for NeoForge's DeferredRegister.
package net.neoforged.neoforge.registries;

import java.util.*;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Supplier;

import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.neoforged.bus.api.IEventBus;

public class DeferredRegister<T> {
    private final List<Runnable> registrations = new ArrayList<>();

    public static <T> DeferredRegister<T> create(Class<T> registry, String namespace) { return new DeferredRegister<>(); }
    public static Items createItems(String namespace) { return new Items(); }
    public static Blocks createBlocks(String namespace) { return new Blocks(); }

    public <I extends T> Supplier<I> register(String name, Supplier<? extends I> factory) {
        AtomicReference<I> entry = new AtomicReference<>();
        registrations.add(() -> entry.set(factory.get()));
        return () -> Objects.requireNonNull(entry.get(), () -> name + " is not registered yet");
    }

    public void register(IEventBus bus) {
        // Creates every entry on each RegisterEvent, whatever registry it names; NeoForge
        // registers an entry only for its own registry.
        bus.addListener(RegisterEvent.class, event -> registrations.forEach(Runnable::run));
    }

    public static final class Items extends DeferredRegister<Item> { }
    public static final class Blocks extends DeferredRegister<Block> { }
}
