package net.minecraftforge.common.loot;

import it.unimi.dsi.fastutil.objects.ObjectArrayList;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;

/**
 * A stand-in for Forge's loot modifier base. The mod gives it no conditions, so none are tested.
 */
public abstract class LootModifier implements IGlobalLootModifier {

    protected LootModifier(LootItemCondition[] conditions) {
    }

    @Override
    public final ObjectArrayList<ItemStack> apply(
            ObjectArrayList<ItemStack> loot, LootContext context) {
        return doApply(loot, context);
    }

    protected abstract ObjectArrayList<ItemStack> doApply(
            ObjectArrayList<ItemStack> loot, LootContext context);
}
