// Stand-in for CraftTweaker's ActionRemoveRecipe: takes out each recipe of the manager's type that the predicate
// accepts.
package com.blamejared.crafttweaker.api.action.recipe;

import com.blamejared.crafttweaker.api.action.base.IRuntimeAction;
import com.blamejared.crafttweaker.api.recipe.manager.base.IRecipeManager;
import com.blamejared.crafttweaker.impl.script.ScriptRunner;

import java.util.function.Predicate;

import net.minecraft.world.item.crafting.Recipe;

public class ActionRemoveRecipe<T extends Recipe<?>>
		implements IRuntimeAction
{
	private final IRecipeManager<T> manager;
	private final Predicate<T> predicate;
	
	public ActionRemoveRecipe(IRecipeManager<T> manager, Predicate<T> predicate)
	{
		this.manager = manager;
		this.predicate = predicate;
	}
	
	@Override
	@SuppressWarnings("unchecked")
	public void apply()
	{
		ScriptRunner.recipes().getRecipeMap().values().removeIf(r -> r.m_6671_() == manager.getRecipeType() && predicate.test((T) r));
	}
}
