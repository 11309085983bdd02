// Stand-in for CraftTweaker's IIngredient: a script's item input.
package com.blamejared.crafttweaker.api.ingredient;

import net.minecraft.world.item.crafting.Ingredient;

public interface IIngredient
{
	Ingredient asVanillaIngredient();
}
