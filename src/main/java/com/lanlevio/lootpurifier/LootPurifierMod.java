/*
 * Mod entry point: the constructor loads the JSON replacement rules, registers the loot modifier
 * codec on the mod event bus and subscribes the mob drop handler to the Forge event bus.
 */
package com.lanlevio.lootpurifier;

import com.lanlevio.lootpurifier.config.LootPurifierJsonConfig;
import com.lanlevio.lootpurifier.event.MobDropHandler;
import com.lanlevio.lootpurifier.loot.ModLootModifiers;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod(LootPurifierMod.MOD_ID)
public class LootPurifierMod {
    public static final String MOD_ID = "lootpurifier";

    public LootPurifierMod() {
        // The config is read only here, at construction, so the rules in use are those present
        // when the mod was built.
        LootPurifierJsonConfig.load();

        ModLootModifiers.register(
                FMLJavaModLoadingContext.get().getModEventBus()
        );

        MinecraftForge.EVENT_BUS.register(MobDropHandler.class);
    }
}
