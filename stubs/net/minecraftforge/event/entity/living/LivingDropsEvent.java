package net.minecraftforge.event.entity.living;

import java.util.Collection;

import net.minecraft.world.entity.item.ItemEntity;
import net.minecraftforge.eventbus.api.Event;

/**
 * A stand-in for Forge's event posted when a mob dies, with the drops that handlers may change.
 */
public class LivingDropsEvent extends Event {

    private final Collection<ItemEntity> drops;

    public LivingDropsEvent(Collection<ItemEntity> drops) {
        this.drops = drops;
    }

    public Collection<ItemEntity> getDrops() {
        return drops;
    }
}
