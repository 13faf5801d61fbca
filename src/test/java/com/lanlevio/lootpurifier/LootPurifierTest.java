/*
 * Starts the mod once in a temp game dir, then checks the rules file it writes, how
 * LootPurifierJsonConfig loads and saves that file, what the first loot modifier does to loot, and
 * what the game bus does to mob drops. All tests share the static modifier and config list, which
 * startAgain resets after each test.
 */
package com.lanlevio.lootpurifier;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.lanlevio.lootpurifier.config.LootPurifierJsonConfig;
import com.lanlevio.lootpurifier.loot.PurifyLootModifier;

import it.unimi.dsi.fastutil.objects.ObjectArrayList;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.DataLoader;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.loot.IGlobalLootModifier;
import net.minecraftforge.event.entity.living.LivingDropsEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.loading.FMLPaths;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegisterEvent;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class LootPurifierTest {

    // The rules file's path is fixed when the config class loads, so the game starts once.
    @TempDir
    static Path gameDir;

    static Path rulesFile;

    static IGlobalLootModifier modifier;

    @BeforeAll
    static void startGame() throws Exception {
        FMLPaths.loadAbsolutePaths(gameDir);
        new LootPurifierMod();
        FMLJavaModLoadingContext.get().getModEventBus().post(new RegisterEvent());
        rulesFile = gameDir.resolve("config/lootpurifier.json");
        // The tests assume the mod's modifier is the first global entry. load() also puts the
        // data's items into their tags, which the drops test needs.
        modifier = DataLoader.load().get(0);
    }

    // Each test starts from the first start's rules file and list.
    @AfterEach
    void startAgain() throws Exception {
        // Once the file is gone, load finds no rules file, as on the first start. The list is a
        // new ArrayList because a test may leave an immutable List.of in it.
        Files.deleteIfExists(rulesFile);
        LootPurifierJsonConfig.replacements = new ArrayList<>();
        LootPurifierJsonConfig.load();
    }

    @Test
    void startWritesTheDefaultRulesAndLoadsTheModifier() throws Exception {
        assertTrue(Files.readString(rulesFile).contains("minecraft:leather_chestplate=minecraft:leather,2,8"));
        assertTrue(modifier instanceof PurifyLootModifier);
    }

    @Test
    void rulesFileReplacesTheListKeepsItWhenUnusableAndIsSaved() throws Exception {
        // A usable file replaces the list, while a file with no replacements or with broken JSON
        // leaves it as it was. save then writes the kept list back, so both checks see dirt=bone.
        Files.writeString(rulesFile, "{\"replacements\": [\"minecraft:dirt=minecraft:bone\"]}");
        LootPurifierJsonConfig.load();
        Files.writeString(rulesFile, "{}");
        LootPurifierJsonConfig.load();
        Files.writeString(rulesFile, "{");
        LootPurifierJsonConfig.load();
        LootPurifierJsonConfig.save();

        assertEquals(List.of("minecraft:dirt=minecraft:bone"), LootPurifierJsonConfig.replacements);
        assertTrue(Files.readString(rulesFile).contains("minecraft:dirt=minecraft:bone"));
    }

    @Test
    void lootTurnsARuleSourceIntoItsMaterial() {
        String loot = roll("iron_chestplate", "dirt");

        // Only the range 4 to 8 is checked, since the count may vary; dirt has no rule and passes
        // as it came.
        assertTrue(loot.matches("\\[[4-8] iron_ingot, 1 dirt]"), loot);
    }

    @Test
    void unusableRulesAreSkippedAndTheFirstMatchWins() {
        // For dirt, a leading #, an empty line, a second =, an unknown source or material, and a
        // non-numeric count each make a rule unusable. The spaced rule is therefore first to apply
        // and gives 3 bone, so the later dirt=stick is never reached. rotten_flesh, with no count,
        // gives 1 bone.
        LootPurifierJsonConfig.replacements = List.of(
                "#minecraft:dirt=minecraft:stick",
                "",
                "minecraft:dirt=minecraft:stick=minecraft:stick",
                "minecraft:unknown=minecraft:stick",
                "minecraft:dirt=minecraft:unknown",
                "minecraft:dirt=minecraft:stick,one,2",
                "minecraft:dirt = minecraft:bone, 3, 2",
                "minecraft:dirt=minecraft:stick",
                "minecraft:rotten_flesh=minecraft:bone");

        assertEquals("[3 bone, 1 bone]", roll("dirt", "rotten_flesh"));
    }

    @Test
    void mobDropsLoseTheTaggedItems() {
        List<ItemEntity> drops =
                new ArrayList<>(stacks("diamond_sword", "bone").stream().map(ItemEntity::new).toList());

        // diamond_sword is expected to be tagged by the data files that startGame loaded, while
        // bone is in no tag, so only bone remains.
        MinecraftForge.EVENT_BUS.post(new LivingDropsEvent(drops));

        assertEquals("[1 bone]", drops.stream().map(ItemEntity::m_32055_).toList().toString());
    }

    private static String roll(String... names) {
        // A fresh LootContext is enough here, and the result prints each stack as count and path,
        // such as [1 dirt].
        return modifier.apply(stacks(names), new LootContext()).toString();
    }

    private static ObjectArrayList<ItemStack> stacks(String... names) {
        ObjectArrayList<ItemStack> stacks = new ObjectArrayList<>();
        for (String name : names) {
            stacks.add(new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation(name)), 1));
        }
        return stacks;
    }
}
