// Stand-in for NeoForge's RegisterEvent.
package net.neoforged.neoforge.registries;

public final class RegisterEvent extends net.neoforged.bus.api.Event {
}
