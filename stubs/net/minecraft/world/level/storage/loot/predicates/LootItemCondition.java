package net.minecraft.world.level.storage.loot.predicates;

import java.util.function.Predicate;

import net.minecraft.world.level.storage.loot.LootContext;

/**
 * A stand-in for the game's loot condition, a test on a loot roll.
 */
public interface LootItemCondition extends Predicate<LootContext> {
}
