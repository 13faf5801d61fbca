package net.minecraft.world.level.storage.loot.predicates;

/**
 * A stand-in for the game's loot condition, a test on a loot roll.
 */
public interface LootItemCondition {
}
