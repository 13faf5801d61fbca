/*
 * Keeps the replacement rules as a static list of strings backed by lootpurifier.json in the
 * config directory. load reads the file's replacements array into that list, or, when the file
 * does not exist, fills the list with built-in rules and writes them out through save. Each rule
 * has the form source=replacement,min,max, and lines starting with '#' or blank lines act only as
 * grouping, which the loot modifier skips. The list is public and mutable, and PurifyLootModifier
 * reads it each time it rewrites loot.
 */
package com.lanlevio.lootpurifier.config;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import net.minecraftforge.fml.loading.FMLPaths;

public class LootPurifierJsonConfig {

    private static final File CONFIG_FILE =
            FMLPaths.CONFIGDIR.get().resolve("lootpurifier.json").toFile();

    /**
     * Starts empty and stays empty when the file exists but cannot be read or parsed.
     */
    public static List<String> replacements = new ArrayList<>();

    /**
     * Pretty printing keeps the saved file editable by hand, and with HTML escaping off the '=' in
     * each rule is written as is rather than as a unicode escape.
     */
    private static final Gson GSON =
            new GsonBuilder()
                    .setPrettyPrinting()
                    .disableHtmlEscaping()
                    .create();

    public static void load() {

        // Only a missing file leads to defaults being written; an unreadable or malformed file
        // leaves the list as it was and the file untouched.
        if (!CONFIG_FILE.exists()) {
            createDefault();
            save();
            return;
        }

        try (FileReader reader = new FileReader(CONFIG_FILE)) {

            // Expects an object holding a replacements array of strings; an empty file gives null
            // data and a missing key gives a null list, and both keep the current list.
            ConfigData data = GSON.fromJson(reader, ConfigData.class);

            if (data != null && data.replacements != null) {
                // The list reference is swapped for the parsed one rather than copied into.
                replacements = data.replacements;
            }

        } catch (IOException | JsonParseException e) {
            // Errors are only printed, so startup carries on with whatever list was already held.
            e.printStackTrace();
        }
    }

    /**
     * Overwrites the file with an object holding the current list; write failures are printed and
     * otherwise ignored.
     */
    public static void save() {

        try (FileWriter writer = new FileWriter(CONFIG_FILE)) {

            ConfigData data = new ConfigData();
            data.replacements = replacements;

            GSON.toJson(data, writer);

        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Appends to the list rather than replacing it, which at startup means filling an empty list.
     * A rule such as leather_chestplate=leather,2,8 turns that item into 2 to 8 leather; the '#'
     * headers and empty strings only group the file and never match anything.
     */
    private static void createDefault() {

        replacements.add("# Wooden Tools");

        replacements.add("minecraft:wooden_sword=minecraft:stick,1,2");
        replacements.add("minecraft:wooden_pickaxe=minecraft:stick,1,2");
        replacements.add("minecraft:wooden_axe=minecraft:stick,1,2");
        replacements.add("minecraft:wooden_shovel=minecraft:stick,1,2");
        replacements.add("minecraft:wooden_hoe=minecraft:stick,1,2");

        replacements.add("");

        // ===== Stone =====

        replacements.add("# Stone Tools");

        replacements.add("minecraft:stone_sword=minecraft:cobblestone,1,2");
        replacements.add("minecraft:stone_pickaxe=minecraft:cobblestone,1,2");
        replacements.add("minecraft:stone_axe=minecraft:cobblestone,1,2");
        replacements.add("minecraft:stone_shovel=minecraft:cobblestone,1,2");
        replacements.add("minecraft:stone_hoe=minecraft:cobblestone,1,2");

        replacements.add("");

        // ===== Leather =====

        replacements.add("# Leather Armor");

        replacements.add("minecraft:leather_helmet=minecraft:leather,1,5");
        replacements.add("minecraft:leather_chestplate=minecraft:leather,2,8");
        replacements.add("minecraft:leather_leggings=minecraft:leather,2,7");
        replacements.add("minecraft:leather_boots=minecraft:leather,1,4");

        replacements.add("");

        // ===== Chainmail =====

        replacements.add("# Chainmail Armor");

        replacements.add("minecraft:chainmail_helmet=minecraft:iron_nugget,1,5");
        replacements.add("minecraft:chainmail_chestplate=minecraft:iron_nugget,2,8");
        replacements.add("minecraft:chainmail_leggings=minecraft:iron_nugget,2,7");
        replacements.add("minecraft:chainmail_boots=minecraft:iron_nugget,1,4");

        replacements.add("");

        // ===== IRON =====

        replacements.add("# Iron Gear");

        replacements.add("minecraft:iron_sword=minecraft:iron_ingot,1,2");
        replacements.add("minecraft:iron_pickaxe=minecraft:iron_ingot,2,3");
        replacements.add("minecraft:iron_axe=minecraft:iron_ingot,2,3");
        replacements.add("minecraft:iron_shovel=minecraft:iron_ingot,1,1");
        replacements.add("minecraft:iron_hoe=minecraft:iron_ingot,1,2");

        replacements.add("minecraft:iron_helmet=minecraft:iron_ingot,3,5");
        replacements.add("minecraft:iron_chestplate=minecraft:iron_ingot,4,8");
        replacements.add("minecraft:iron_leggings=minecraft:iron_ingot,4,7");
        replacements.add("minecraft:iron_boots=minecraft:iron_ingot,2,4");

        replacements.add("");

        // ===== GOLD =====

        replacements.add("# Golden Gear");

        replacements.add("minecraft:golden_sword=minecraft:gold_ingot,1,2");
        replacements.add("minecraft:golden_pickaxe=minecraft:gold_ingot,2,3");
        replacements.add("minecraft:golden_axe=minecraft:gold_ingot,2,3");
        replacements.add("minecraft:golden_shovel=minecraft:gold_ingot,1,1");
        replacements.add("minecraft:golden_hoe=minecraft:gold_ingot,1,2");

        replacements.add("minecraft:golden_helmet=minecraft:gold_ingot,3,5");
        replacements.add("minecraft:golden_chestplate=minecraft:gold_ingot,4,8");
        replacements.add("minecraft:golden_leggings=minecraft:gold_ingot,4,7");
        replacements.add("minecraft:golden_boots=minecraft:gold_ingot,2,4");

        replacements.add("");

        // ===== DIAMOND =====

        replacements.add("# Diamond Gear");

        replacements.add("minecraft:diamond_sword=minecraft:diamond,1,2");
        replacements.add("minecraft:diamond_pickaxe=minecraft:diamond,2,3");
        replacements.add("minecraft:diamond_axe=minecraft:diamond,2,3");
        replacements.add("minecraft:diamond_shovel=minecraft:diamond,1,1");
        replacements.add("minecraft:diamond_hoe=minecraft:diamond,1,2");

        replacements.add("minecraft:diamond_helmet=minecraft:diamond,3,5");
        replacements.add("minecraft:diamond_chestplate=minecraft:diamond,4,8");
        replacements.add("minecraft:diamond_leggings=minecraft:diamond,4,7");
        replacements.add("minecraft:diamond_boots=minecraft:diamond,2,4");
    }

    /**
     * Shape of the JSON file; only the replacements field is read or written.
     */
    private static class ConfigData {
        List<String> replacements;
    }
}
