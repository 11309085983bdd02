// Stand-in for the hammerlib package's BaseRecipe: a recipe with its id and group.
package org.evralor.hammerlib.api.recipes;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.crafting.Recipe;

public abstract class BaseRecipe<T extends BaseRecipe<T>>
		implements Recipe<Object>
{
	protected final ResourceLocation id;
	protected final String group;
	
	public BaseRecipe(ResourceLocation id, String group)
	{
		this.id = id;
		this.group = group;
	}
	
	@Override
	public ResourceLocation m_6423_()
	{
		return id;
	}
	
	protected abstract SerializableRecipeType<T> getRecipeType();
}
