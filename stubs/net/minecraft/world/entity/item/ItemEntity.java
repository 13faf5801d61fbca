package net.minecraft.world.entity.item;

import net.minecraft.world.item.ItemStack;

/**
 * A stand-in for the game's dropped item in the world.
 */
public class ItemEntity {

    private final ItemStack stack;

    public ItemEntity(ItemStack stack) {
        this.stack = stack;
    }

    public ItemStack m_32055_() {
        return stack;
    }
}
