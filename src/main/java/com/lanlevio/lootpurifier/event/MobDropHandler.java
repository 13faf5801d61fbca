/*
 * Filters each living entity's drop list, removing every drop whose stack passes the m_204117_
 * check against the PURIFIABLE tag key and printing that stack's m_41720_ value for each removal.
 */
package com.lanlevio.lootpurifier.event;

import com.lanlevio.lootpurifier.tag.ModTags;

import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.entity.living.LivingDropsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class MobDropHandler {

    /**
     * Static, because the class itself rather than an instance is registered on the event bus.
     */
    @SubscribeEvent
    public static void onMobDrops(LivingDropsEvent event) {

        event.getDrops().removeIf(drop -> {

            ItemStack stack = drop.m_32055_();

            if (stack.m_204117_(ModTags.PURIFIABLE)) {
                System.out.println("Loot Purifier removed mob drop: " + stack.m_41720_());
                return true;
            }

            return false;
        });
    }
}
