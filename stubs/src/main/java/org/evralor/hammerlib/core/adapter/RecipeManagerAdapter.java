// Stand-in for the hammerlib package's RecipeManagerAdapter: reaches a recipe manager's current recipe map.
package org.evralor.hammerlib.core.adapter;

import java.util.Map;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.item.crafting.RecipeManager;

public class RecipeManagerAdapter
{
	public static Map<ResourceLocation, Recipe<?>> getRecipeMap(RecipeManager manager)
	{
		return manager.getRecipeMap();
	}
}
