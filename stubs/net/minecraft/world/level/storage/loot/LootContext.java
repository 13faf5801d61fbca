package net.minecraft.world.level.storage.loot;

/**
 * A stand-in for the game's context of one loot roll.
 */
public class LootContext {
}
