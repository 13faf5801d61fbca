package net.minecraftforge.eventbus.api;

/**
 * A stand-in for the base of Forge's events.
 */
public class Event {
}
