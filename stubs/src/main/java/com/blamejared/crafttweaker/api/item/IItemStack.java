// Stand-in for CraftTweaker's IItemStack: a script's item stack, as <item:id> gives it.
package com.blamejared.crafttweaker.api.item;

import com.blamejared.crafttweaker.api.ingredient.IIngredient;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;

public interface IItemStack
		extends IIngredient
{
	ItemStack getInternal();
	
	@Override
	default Ingredient asVanillaIngredient()
	{
		return Ingredient.of(getInternal().getItem().toString());
	}
}
