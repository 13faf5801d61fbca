package net.minecraft.tags;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;

/**
 * A stand-in for the game's item tags.
 */
public class ItemTags {

    public static TagKey<Item> create(ResourceLocation location) {
        return new TagKey<>(location);
    }
}
