/*
 * Item filter for a generator slot that accepts a stack when it passes any input ingredient of the
 * generator type's recipes for a level. test returns false until updateFilter has run once.
 * updateFilter rebuilds the merged Ingredient only when the identity hash of the recipe map object
 * changes.
 */
package org.evralor.fmt.filters;

import java.util.function.Predicate;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraft.world.level.Level;

import org.evralor.fmt.api.ILevelAwareMycelialGeneratorType;
import org.evralor.hammerlib.core.adapter.RecipeManagerAdapter;

public class WorldUpdatableSlotPredicate
		implements IWorldAwareFilterPredicate
{
	public final ILevelAwareMycelialGeneratorType type;
	public final int index;
	
	private int recipeMapHash;
	private Predicate<ItemStack> filter;
	
	public WorldUpdatableSlotPredicate(ILevelAwareMycelialGeneratorType type, int index)
	{
		this.type = type;
		this.index = index;
	}
	
	@Override
	public boolean test(ItemStack stack)
	{
		return filter != null && filter.test(stack);
	}
	
	@Override
	public void updateFilter(Level level)
	{
		RecipeManager rm = level.m_7465_();
		// Rebuild only when the recipe map instance has changed
		int hash = System.identityHashCode(RecipeManagerAdapter.getRecipeMap(rm));
		if(hash == recipeMapHash) return;
		recipeMapHash = hash;
		// Each recipe's inputs merge into one Ingredient, and those merge again, so recipe A with
		// [coal] and recipe B with [charcoal] give a filter matching either.
		filter = Ingredient.merge(type.getRecipes(level).stream()
				.map(r -> Ingredient.merge(r.getInputItems()))
				.toList()
		);
	}
}
