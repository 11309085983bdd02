/*
 * Registers JEI recipe lists for the mycelial generator types that this mod binds to recipe
 * serializers. For each type in IMycelialGeneratorType.TYPES it builds a JEI recipe type id from
 * the type's name. Types implementing the vanilla-binding interface then have their recipes looked
 * up by serializer and converted into MycelialGeneratorRecipe entries.
 */
package org.evralor.fmt.compat.jei;

import com.buuz135.industrial.block.generator.mycelial.IMycelialGeneratorType;
import com.buuz135.industrial.plugin.jei.generator.MycelialGeneratorRecipe;
import com.hrznstudio.titanium.util.RecipeUtil;

import mezz.jei.api.IModPlugin;
import mezz.jei.api.JeiPlugin;
import mezz.jei.api.recipe.RecipeType;
import mezz.jei.api.registration.IRecipeRegistration;

import net.minecraft.client.Minecraft;
import net.minecraft.resources.ResourceLocation;

import org.evralor.fmt.IndustrialForegoingMycelialTweaks;
import org.evralor.fmt.api.IMycelialGeneratorTypeWithVanillaBinding;

@JeiPlugin
public class JeiIFMT
		implements IModPlugin
{
	@Override
	public ResourceLocation getPluginUid()
	{
		return IndustrialForegoingMycelialTweaks.id("jei");
	}
	
	@Override
	public void registerRecipes(IRecipeRegistration registration)
	{
		for(IMycelialGeneratorType type : IMycelialGeneratorType.TYPES)
		{
			// The id is industrialforegoing:mycelial_ plus the type name; for example, a type
			// named slimey gives industrialforegoing:mycelial_slimey.
			RecipeType<MycelialGeneratorRecipe> rtype = RecipeType.create("industrialforegoing", "mycelial_" + type.getName(), MycelialGeneratorRecipe.class);
			// Types without the binding add nothing here. For bound types, each recipe is
			// converted with toIF, given the current type, before it is handed to JEI.
			if(type instanceof IMycelialGeneratorTypeWithVanillaBinding vb)
				registration.addRecipes(rtype, RecipeUtil.getRecipes(Minecraft.m_91087_().f_91073_, vb.mgSerializer())
						.stream()
						.map(r -> r.toIF(type))
						.toList());
		}
	}
}
