/*
 * Holds a deferred register for global loot modifier codecs under the mod id, with one entry named
 * purify that supplies PurifyLootModifier's codec.
 */
package com.lanlevio.lootpurifier.loot;

import com.lanlevio.lootpurifier.LootPurifierMod;
import com.mojang.serialization.Codec;

import java.util.function.Supplier;

import net.minecraftforge.common.loot.IGlobalLootModifier;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

public class ModLootModifiers {

    public static final DeferredRegister<Codec<? extends IGlobalLootModifier>> LOOT_MODIFIERS =
            DeferredRegister.create(ForgeRegistries.Keys.GLOBAL_LOOT_MODIFIER_SERIALIZERS, LootPurifierMod.MOD_ID);

    /**
     * Declared as a static field so the entry is added before register attaches the deferred
     * register to the bus, after which it accepts no new entries.
     */
    public static final Supplier<Codec<PurifyLootModifier>> PURIFY =
            LOOT_MODIFIERS.register("purify", () -> PurifyLootModifier.CODEC);

    /**
     * Must be given the mod event bus, as the constructor of the mod does.
     */
    public static void register(IEventBus eventBus) {
        LOOT_MODIFIERS.register(eventBus);
    }
}
