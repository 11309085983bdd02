// Stand-in for Industrial Foregoing's JEI category of one mycelial generator type.
package com.buuz135.industrial.plugin.jei.generator;

import com.buuz135.industrial.block.generator.mycelial.IMycelialGeneratorType;

import mezz.jei.api.recipe.RecipeType;
import mezz.jei.api.recipe.category.IRecipeCategory;

/**
 * Unlike the real category, this stub gives JEI no title, icon, background or slot layout.
 */
public class MycelialGeneratorCategory
		implements IRecipeCategory<MycelialGeneratorRecipe>
{
	private final RecipeType<MycelialGeneratorRecipe> recipeType;
	
	public MycelialGeneratorCategory(IMycelialGeneratorType type)
	{
		recipeType = RecipeType.create("industrialforegoing", "mycelial_" + type.getName(), MycelialGeneratorRecipe.class);
	}
	
	@Override
	public RecipeType<MycelialGeneratorRecipe> getRecipeType()
	{
		return recipeType;
	}
}
