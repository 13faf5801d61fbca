/*
 * Runs the mod once outside a game session. It sets the game dir, builds the mod, posts
 * RegisterEvent, and loads the data folder's tags and loot modifiers. Then it passes the second
 * argument's loot through every modifier in list order, posts the third argument's drops in a
 * LivingDropsEvent, and prints both results.
 */
import com.lanlevio.lootpurifier.LootPurifierMod;

import it.unimi.dsi.fastutil.objects.ObjectArrayList;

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

/**
 * An example that plays the game's part on the stand-in. Its arguments are a game dir, then the
 * loot and the mob drops, each as comma-separated item ids.
 */
public class PlayGame {

    public static void main(String[] args) throws Exception {
        FMLPaths.loadAbsolutePaths(Path.of(args[0]));
        new LootPurifierMod();
        // This must come before DataLoader.load, which looks up each modifier's codec in a
        // registry that deferred entries only enter on this event.
        FMLJavaModLoadingContext.get().getModEventBus().post(new RegisterEvent());

        ObjectArrayList<ItemStack> loot = stacks(args[1]);
        for (IGlobalLootModifier modifier : DataLoader.load()) {
            loot = modifier.apply(loot, new LootContext());
        }
        System.out.println("Loot: " + loot);

        List<ItemEntity> drops =
                new ArrayList<>(stacks(args[2]).stream().map(ItemEntity::new).toList());
        MinecraftForge.EVENT_BUS.post(new LivingDropsEvent(drops));
        System.out.println("Drops: " + drops.stream().map(ItemEntity::m_32055_).toList());
    }

    private static ObjectArrayList<ItemStack> stacks(String ids) {
        ObjectArrayList<ItemStack> stacks = new ObjectArrayList<>();
        // Ids are not trimmed, so a space makes ResourceLocation throw; an id without a colon is
        // in minecraft.
        for (String id : ids.split(",")) {
            stacks.add(new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation(id)), 1));
        }
        return stacks;
    }
}
