package net.minecraftforge.registries;

import java.util.HashMap;

import net.minecraft.resources.ResourceLocation;

/**
 * A stand-in for one of the game's registries: values by id, null for an id it does not hold.
 */
public class ForgeRegistry<T> extends HashMap<ResourceLocation, T> {

    public T getValue(ResourceLocation id) {
        return get(id);
    }
}
