package net.minecraftforge.registries;

import net.minecraftforge.eventbus.api.Event;

/**
 * A stand-in for Forge's registration event, which the game posts on the mod bus.
 */
public class RegisterEvent extends Event {
}
