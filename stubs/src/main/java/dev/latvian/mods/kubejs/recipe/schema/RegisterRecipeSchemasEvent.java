// Stand-in for KubeJS's schema registration: keeps the schema of each recipe type.
package dev.latvian.mods.kubejs.recipe.schema;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;

public class RegisterRecipeSchemasEvent
{
	public final Map<ResourceLocation, RecipeSchema> schemas = new LinkedHashMap<>();
	
	public void register(ResourceLocation id, RecipeSchema schema)
	{
		schemas.put(id, schema);
	}
}
