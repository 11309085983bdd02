/*
 * Lets a recipe carry a ResourceLocation id that can be both read and written.
 */
package org.evralor.fmt.api;

import net.minecraft.resources.ResourceLocation;

public interface IMycelialGeneratorRecipeWithId
{
	ResourceLocation getMGId();
	
	void setMGId(ResourceLocation id);
}
