// Stand-in for Minecraft's Recipe: a recipe with its id, serializer and type.
package net.minecraft.world.item.crafting;

import net.minecraft.resources.ResourceLocation;

public interface Recipe<C>
{
	ResourceLocation m_6423_();
	
	RecipeSerializer<?> m_7707_();
	
	RecipeType<?> m_6671_();
}
