package net.minecraft.tags;

import net.minecraft.resources.ResourceLocation;

/**
 * A stand-in for the game's tag key: tags with the same id are equal.
 */
public record TagKey<T>(ResourceLocation location) {
}
