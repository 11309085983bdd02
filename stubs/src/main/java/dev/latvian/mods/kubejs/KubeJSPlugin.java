// Stand-in for KubeJS's plugin base class: a mod's hooks into KubeJS.
package dev.latvian.mods.kubejs;

import dev.latvian.mods.kubejs.recipe.schema.RegisterRecipeSchemasEvent;

public class KubeJSPlugin
{
	public void registerRecipeSchemas(RegisterRecipeSchemasEvent event)
	{
	}
}
