// Stand-in for KubeJS's item components: an item input, read from an item id, an InputItem or its JSON.
package dev.latvian.mods.kubejs.recipe.component;

import com.google.gson.JsonElement;

import dev.latvian.mods.kubejs.item.InputItem;
import dev.latvian.mods.kubejs.recipe.RecipeJS;

import net.minecraft.world.item.crafting.Ingredient;

public interface ItemComponents
{
	RecipeComponent<InputItem> INPUT = new RecipeComponent<>()
	{
		@Override
		public String componentType()
		{
			return "input_item";
		}
		
		@Override
		public ComponentRole role()
		{
			return ComponentRole.INPUT;
		}
		
		@Override
		public Class<?> componentClass()
		{
			return InputItem.class;
		}
		
		@Override
		public JsonElement write(RecipeJS recipe, InputItem value)
		{
			return value.ingredient.m_43942_();
		}
		
		@Override
		public InputItem read(RecipeJS recipe, Object from)
		{
			if(from instanceof InputItem item) return item;
			// Other values become one item id by their string; KubeJS also reads tags and counts
			// here.
			return new InputItem(from instanceof JsonElement json ? Ingredient.m_43917_(json) : Ingredient.of(String.valueOf(from)));
		}
	};
}
