package net.minecraftforge.registries;

import com.mojang.serialization.Codec;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraftforge.common.loot.IGlobalLootModifier;

/**
 * A stand-in for the game's registries. The items are a short fixed set of vanilla items: the
 * gear and materials that the mod's default rules name, and a few that no rule names.
 */
public class ForgeRegistries {

    public static final ForgeRegistry<Item> ITEMS = new ForgeRegistry<>();

    static {
        // The gear is five tiers of five tools and five tiers of four armour pieces.
        addItems("wooden stone iron golden diamond", "sword pickaxe axe shovel hoe");
        addItems("leather chainmail iron golden diamond", "helmet chestplate leggings boots");
        addItems("", "stick cobblestone leather iron_nugget iron_ingot gold_ingot diamond dirt bone rotten_flesh");
    }

    private static void addItems(String tiers, String kinds) {
        for (String tier : tiers.split(" ")) {
            for (String kind : kinds.split(" ")) {
                String name = tier.isEmpty() ? kind : tier + "_" + kind;
                ResourceLocation id = new ResourceLocation("minecraft", name);
                ITEMS.put(id, new Item(id));
            }
        }
    }

    // In this stand-in a registry's key is the registry itself.
    public static class Keys {

        public static final ForgeRegistry<Codec<? extends IGlobalLootModifier>>
                GLOBAL_LOOT_MODIFIER_SERIALIZERS = new ForgeRegistry<>();
    }
}
