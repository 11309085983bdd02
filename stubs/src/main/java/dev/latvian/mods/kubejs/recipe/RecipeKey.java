// Stand-in for KubeJS's RecipeKey: a named value of a recipe, read and written by its component.
package dev.latvian.mods.kubejs.recipe;

import dev.latvian.mods.kubejs.recipe.component.RecipeComponent;

public class RecipeKey<T>
{
	public final RecipeComponent<T> component;
	public final String name;
	
	/**
	 * The default of an optional key; null for a key that must be given.
	 */
	public T optionalValue;
	
	public RecipeKey(RecipeComponent<T> component, String name)
	{
		this.component = component;
		this.name = name;
	}
	
	public RecipeKey<T> optional(T value)
	{
		optionalValue = value;
		return this;
	}
}
