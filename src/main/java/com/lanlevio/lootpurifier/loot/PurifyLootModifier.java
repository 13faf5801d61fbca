/*
 * Global loot modifier that rewrites generated loot with the config's replacement rules. Each
 * stack is tested against the rules in list order, and the first rule whose source item passes the
 * m_150930_ check swaps the stack for a new stack of the replacement item with a random count
 * between min and max. Stacks that no rule matches pass through unchanged. Rules are parsed afresh
 * from the shared list for every stack on every call.
 */
package com.lanlevio.lootpurifier.loot;

import com.mojang.serialization.Codec;
import com.lanlevio.lootpurifier.config.LootPurifierJsonConfig;

import it.unimi.dsi.fastutil.objects.ObjectArrayList;

import java.util.Random;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;
import net.minecraftforge.common.loot.IGlobalLootModifier;
import net.minecraftforge.common.loot.LootModifier;
import net.minecraftforge.registries.ForgeRegistries;

public class PurifyLootModifier extends LootModifier {

    /**
     * The unit codec reads and writes no fields, and decoding just calls the no-argument
     * constructor.
     */
    public static final Codec<PurifyLootModifier> CODEC =
            Codec.unit(PurifyLootModifier::new);

    private final Random random = new Random();

    public PurifyLootModifier() {
        // An empty condition array places no condition on where the modifier applies.
        super(new LootItemCondition[0]);
    }

    @Override
    public Codec<? extends IGlobalLootModifier> codec() {
        return CODEC;
    }

    @Override
    protected ObjectArrayList<ItemStack> doApply(
            ObjectArrayList<ItemStack> generatedLoot,
            LootContext context) {

        ObjectArrayList<ItemStack> output = new ObjectArrayList<>();

        for (ItemStack stack : generatedLoot) {

            boolean replaced = false;

            // Because the loop stops at the first match, the earliest of two rules naming the same
            // source item wins.
            for (String entry : LootPurifierJsonConfig.replacements) {

                // Skip comments
                if (entry.startsWith("#")) continue;

                // Skip blank lines
                if (entry.isBlank()) continue;

                // Spaces are dropped, as no id or amount holds one.
                String[] split = entry.replace(" ", "").split("=");

                // Lines without exactly one '=' are ignored: 'a=b=c' splits into three parts and
                // 'a=' into one.
                if (split.length != 2) continue;

                String removeID = split[0];
                // With no commas the array holds only the replacement id, such as
                // 'minecraft:stick'.
                String[] replacementData = split[1].split(",");

                String replacementID = replacementData[0];

                Item removeItem = ForgeRegistries.ITEMS.getValue(
                        new ResourceLocation(removeID)
                );

                if (removeItem == null) continue;

                if (stack.m_150930_(removeItem)) {

                    Item replacementItem = ForgeRegistries.ITEMS.getValue(
                            new ResourceLocation(replacementID)
                    );

                    // An unknown replacement moves on to the next rule rather than keeping the
                    // stack, so a later rule for the same item can still apply.
                    if (replacementItem == null) continue;

                    int min = 1;
                    int max = 1;

                    // Without both min and max, the amount is 1. A rule whose min or max is no
                    // whole number is skipped.
                    if (replacementData.length >= 3) {
                        try {
                            min = Integer.parseInt(replacementData[1]);
                            max = Integer.parseInt(replacementData[2]);
                        } catch (NumberFormatException e) {
                            continue;
                        }
                    }

                    // When max is not above min the count is min, so '2,2' gives 2 and '5,3' gives
                    // 5. Otherwise nextInt(max - min + 1) + min covers both ends: for '2,8'
                    // nextInt(7) gives 0 to 6, plus 2 gives 2 to 8.
                    int amount = min;

                    if (max > min) {
                        amount = random.nextInt(max - min + 1) + min;
                    }

                    // The count of the original stack plays no part; only the rule sets the
                    // amount.
                    output.add(new ItemStack(replacementItem, amount));

                    replaced = true;
                    break;
                }
            }

            // A stack that no rule matched goes into the output as the same object.
            if (!replaced) {
                output.add(stack);
            }
        }

        return output;
    }
}
