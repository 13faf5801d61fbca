/*
 * Reads the class path's data folder: each items tag file adds its tag to every listed item. Then
 * each global loot modifier entry is read from its namespace's folder and decoded by the codec
 * registered under its type.
 */
package net.minecraft.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraftforge.common.loot.IGlobalLootModifier;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * A stand-in for the game's data loading: it reads the data folder on the class path, as the game
 * reads the mods' data packs. Each listed item is put into its tag, and the global loot modifiers
 * are returned, each decoded through the codec registered under its "type".
 */
public class DataLoader {

    private static final Pattern TAG_FILE = Pattern.compile("([^/]+)/tags/items/(.+)\\.json");

    public static List<IGlobalLootModifier> load() throws Exception {
        Path data = Path.of(DataLoader.class.getClassLoader().getResource("data").toURI());

        try (Stream<Path> files = Files.walk(data)) {
            for (Path file : files.toList()) {
                Matcher matcher = TAG_FILE.matcher(data.relativize(file).toString());
                if (!matcher.matches()) continue;

                TagKey<Item> tag = ItemTags.create(
                        new ResourceLocation(matcher.group(1), matcher.group(2)));
                for (JsonElement id : read(file).getAsJsonArray("values")) {
                    Item item = ForgeRegistries.ITEMS.getValue(new ResourceLocation(id.getAsString()));
                    item.tags.add(tag);
                }
            }
        }

        List<IGlobalLootModifier> modifiers = new ArrayList<>();
        Path list = data.resolve("forge/loot_modifiers/global_loot_modifiers.json");

        for (JsonElement entry : read(list).getAsJsonArray("entries")) {
            ResourceLocation id = new ResourceLocation(entry.getAsString());
            JsonObject json =
                    read(data.resolve(id.namespace() + "/loot_modifiers/" + id.path() + ".json"));
            ResourceLocation type = new ResourceLocation(json.get("type").getAsString());

            modifiers.add(
                    ForgeRegistries.Keys.GLOBAL_LOOT_MODIFIER_SERIALIZERS.getValue(type).decode(json));
        }

        return modifiers;
    }

    private static JsonObject read(Path file) throws IOException {
        return JsonParser.parseString(Files.readString(file)).getAsJsonObject();
    }
}
