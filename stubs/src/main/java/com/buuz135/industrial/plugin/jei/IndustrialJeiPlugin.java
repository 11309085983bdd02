// Stand-in for Industrial Foregoing's JEI plugin: a category for each mycelial generator type, with that type's
// recipes.
package com.buuz135.industrial.plugin.jei;

import com.buuz135.industrial.block.generator.mycelial.IMycelialGeneratorType;
import com.buuz135.industrial.plugin.jei.generator.MycelialGeneratorCategory;

import mezz.jei.api.IModPlugin;
import mezz.jei.api.JeiPlugin;
import mezz.jei.api.registration.IRecipeCategoryRegistration;
import mezz.jei.api.registration.IRecipeRegistration;

import net.minecraft.resources.ResourceLocation;

@JeiPlugin
public class IndustrialJeiPlugin
		implements IModPlugin
{
	@Override
	public ResourceLocation getPluginUid()
	{
		return new ResourceLocation("industrialforegoing", "default");
	}
	
	@Override
	public void registerCategories(IRecipeCategoryRegistration registration)
	{
		// Only the mycelial generator categories are registered, unlike Industrial Foregoing's
		// plugin, which also registers its other machines' categories.
		for(IMycelialGeneratorType type : IMycelialGeneratorType.TYPES)
			registration.addRecipeCategories(new MycelialGeneratorCategory(type));
	}
	
	@Override
	public void registerRecipes(IRecipeRegistration registration)
	{
		for(IMycelialGeneratorType type : IMycelialGeneratorType.TYPES)
			registration.addRecipes(new MycelialGeneratorCategory(type).getRecipeType(), type.getRecipes());
	}
}
