// Stand-in for JEI's IRecipeCategory: one kind of recipe that JEI shows.
package mezz.jei.api.recipe.category;

import mezz.jei.api.recipe.RecipeType;

import net.minecraft.resources.ResourceLocation;

public interface IRecipeCategory<T>
{
	RecipeType<T> getRecipeType();
	
	/**
	 * The id that JEI names a recipe by; none unless the category knows it.
	 */
	default ResourceLocation getRegistryName(T recipe)
	{
		return null;
	}
}
