// Stand-in for KubeJS's RecipeComponent: reads a script's value of one kind and writes it into a recipe's JSON.
package dev.latvian.mods.kubejs.recipe.component;

import com.google.gson.JsonElement;

import dev.latvian.mods.kubejs.recipe.RecipeJS;
import dev.latvian.mods.kubejs.recipe.RecipeKey;
import dev.latvian.mods.kubejs.recipe.ReplacementMatch;

public interface RecipeComponent<T>
{
	String componentType();
	
	ComponentRole role();
	
	Class<?> componentClass();
	
	JsonElement write(RecipeJS recipe, T value);
	
	T read(RecipeJS recipe, Object from);
	
	default boolean hasPriority(RecipeJS recipe, Object from)
	{
		return false;
	}
	
	default boolean isInput(RecipeJS recipe, T value, ReplacementMatch match)
	{
		return false;
	}
	
	/**
	 * Why the value can't be used, or an empty string when it can.
	 */
	default String checkEmpty(RecipeKey<T> key, T value)
	{
		return "";
	}
	
	default RecipeKey<T> key(String name)
	{
		return new RecipeKey<>(this, name);
	}
}
