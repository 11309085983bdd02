// Stand-in for KubeJS's RecipeSchema: a recipe type's keys, in the order that scripts give them.
package dev.latvian.mods.kubejs.recipe.schema;

import dev.latvian.mods.kubejs.recipe.RecipeKey;

public class RecipeSchema
{
	public final RecipeKey<?>[] keys;
	
	public RecipeSchema(RecipeKey<?>... keys)
	{
		this.keys = keys;
	}
}
