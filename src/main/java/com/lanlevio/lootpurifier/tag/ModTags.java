/*
 * Defines the item tag key lootpurifier:purifiable, which MobDropHandler checks each mob drop
 * against.
 */
package com.lanlevio.lootpurifier.tag;

import com.lanlevio.lootpurifier.LootPurifierMod;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;

public class ModTags {

    public static final TagKey<Item> PURIFIABLE =
            ItemTags.create(new ResourceLocation(LootPurifierMod.MOD_ID, "purifiable"));
}
