package net.minecraftforge.common;

import net.minecraftforge.eventbus.api.IEventBus;

/**
 * A stand-in for Forge's holder of the game bus.
 */
public class MinecraftForge {

    public static final IEventBus EVENT_BUS = IEventBus.create();
}
