package net.minecraft.world.item;

import java.util.HashSet;
import java.util.Set;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;

/**
 * A stand-in for the game's item: it knows its id and the tags that the game's data put it in.
 */
public class Item {

    public final Set<TagKey<Item>> tags = new HashSet<>();

    private final ResourceLocation id;

    public Item(ResourceLocation id) {
        this.id = id;
    }

    @Override
    public String toString() {
        return id.path();
    }
}
