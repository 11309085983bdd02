// Stand-in for CraftTweaker's IRecipeManager: the script manager of one recipe type.
package com.blamejared.crafttweaker.api.recipe.manager.base;

import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.item.crafting.RecipeType;

public interface IRecipeManager<T extends Recipe<?>>
{
	RecipeType<T> getRecipeType();
}
