package org.evralor.fmt.filters;

import java.util.function.BiPredicate;

import net.minecraft.world.item.ItemStack;

public interface IWorldAwareFilterPredicate
		extends BiPredicate<ItemStack, Integer>, IWorldAwareFilter
{
	/**
	 * The slot argument is ignored, so a match depends only on the stack.
	 */
	@Override
	default boolean test(ItemStack stack, Integer slot)
	{
		return test(stack);
	}
	
	boolean test(ItemStack stack);
}
