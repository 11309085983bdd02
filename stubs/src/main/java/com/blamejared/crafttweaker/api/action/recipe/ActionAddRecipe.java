// Stand-in for CraftTweaker's ActionAddRecipe: puts a recipe into the reload's recipes under its id.
package com.blamejared.crafttweaker.api.action.recipe;

import com.blamejared.crafttweaker.api.action.base.IRuntimeAction;
import com.blamejared.crafttweaker.api.recipe.manager.base.IRecipeManager;
import com.blamejared.crafttweaker.impl.script.ScriptRunner;

import net.minecraft.world.item.crafting.Recipe;

public class ActionAddRecipe<T extends Recipe<?>>
		implements IRuntimeAction
{
	private final T recipe;
	
	public ActionAddRecipe(IRecipeManager<T> manager, T recipe)
	{
		this.recipe = recipe;
	}
	
	@Override
	public void apply()
	{
		ScriptRunner.recipes().getRecipeMap().put(recipe.m_6423_(), recipe);
	}
}
