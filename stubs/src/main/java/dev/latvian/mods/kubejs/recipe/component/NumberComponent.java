// Stand-in for KubeJS's number components: an int, read from a script's number or its JSON.
package dev.latvian.mods.kubejs.recipe.component;

import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;

import dev.latvian.mods.kubejs.recipe.RecipeJS;

public interface NumberComponent
{
	RecipeComponent<Integer> INT = new RecipeComponent<>()
	{
		@Override
		public String componentType()
		{
			return "int";
		}
		
		@Override
		public ComponentRole role()
		{
			return ComponentRole.OTHER;
		}
		
		@Override
		public Class<?> componentClass()
		{
			return Integer.class;
		}
		
		@Override
		public JsonElement write(RecipeJS recipe, Integer value)
		{
			return new JsonPrimitive(value);
		}
		
		@Override
		public Integer read(RecipeJS recipe, Object from)
		{
			return from instanceof JsonElement json ? json.getAsInt() : ((Number) from).intValue();
		}
	};
}
