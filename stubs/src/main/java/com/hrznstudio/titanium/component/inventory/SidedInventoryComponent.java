// Stand-in for Titanium's SidedInventoryComponent: item slots whose insertion obeys the input filter.
package com.hrznstudio.titanium.component.inventory;

import java.util.Arrays;
import java.util.function.BiPredicate;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.common.util.INBTSerializable;

public class SidedInventoryComponent<T>
		implements INBTSerializable<CompoundTag>
{
	private final ItemStack[] stacks;
	private BiPredicate<ItemStack, Integer> insertPredicate = (stack, slot) -> true;
	
	public SidedInventoryComponent(int size)
	{
		stacks = new ItemStack[size];
		Arrays.fill(stacks, ItemStack.EMPTY);
	}
	
	public ItemStack getStackInSlot(int slot)
	{
		return stacks[slot];
	}
	
	public SidedInventoryComponent<T> setInputFilter(BiPredicate<ItemStack, Integer> predicate)
	{
		insertPredicate = predicate;
		return this;
	}
	
	public BiPredicate<ItemStack, Integer> getInsertPredicate()
	{
		return insertPredicate;
	}
	
	/**
	 * Puts the stack into the slot when the input filter accepts it and the slot is empty or holds that item;
	 * gives what was not taken.
	 */
	public ItemStack insertItem(int slot, ItemStack stack)
	{
		ItemStack held = stacks[slot];
		if(stack.isEmpty() || !insertPredicate.test(stack, slot) || !held.isEmpty() && !held.getItem().equals(stack.getItem()))
			return stack;
		stacks[slot] = new ItemStack(stack.getItem(), Math.max(held.m_41613_(), 0) + stack.m_41613_());
		return ItemStack.EMPTY;
	}
}
