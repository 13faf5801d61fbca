package net.minecraftforge.common.loot;

import it.unimi.dsi.fastutil.objects.ObjectArrayList;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;

/**
 * A stand-in for Forge's loot modifier base: it changes the loot only when every condition holds.
 */
public abstract class LootModifier implements IGlobalLootModifier {

    protected final LootItemCondition[] conditions;

    protected LootModifier(LootItemCondition[] conditions) {
        this.conditions = conditions;
    }

    @Override
    public final ObjectArrayList<ItemStack> apply(
            ObjectArrayList<ItemStack> loot, LootContext context) {

        for (LootItemCondition condition : conditions) {
            if (!condition.test(context)) return loot;
        }
        return doApply(loot, context);
    }

    protected abstract ObjectArrayList<ItemStack> doApply(
            ObjectArrayList<ItemStack> loot, LootContext context);
}
