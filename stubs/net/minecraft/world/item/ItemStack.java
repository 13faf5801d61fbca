package net.minecraft.world.item;

import net.minecraft.tags.TagKey;

/**
 * A stand-in for the game's item stack, with the game's method names.
 */
public class ItemStack {

    private final Item item;

    private final int count;

    public ItemStack(Item item, int count) {
        this.item = item;
        this.count = count;
    }

    public Item m_41720_() {
        return item;
    }

    public boolean m_150930_(Item other) {
        return item == other;
    }

    public boolean m_204117_(TagKey<Item> tag) {
        return item.tags.contains(tag);
    }

    @Override
    public String toString() {
        return count + " " + item;
    }
}
