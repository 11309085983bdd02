/*
 * Adds a per-recipe id field to MycelialGeneratorRecipe through IMycelialGeneratorRecipeWithId.
 * @Unique keeps the field from clashing with the target's own members, and the field stays null
 * until setMGId is called.
 */
package org.evralor.fmt.mixins.jei;

import com.buuz135.industrial.plugin.jei.generator.MycelialGeneratorRecipe;

import net.minecraft.resources.ResourceLocation;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.evralor.fmt.api.IMycelialGeneratorRecipeWithId;

@Mixin(value = MycelialGeneratorRecipe.class, remap = false)
public class MycelialGeneratorRecipeMixin
		implements IMycelialGeneratorRecipeWithId
{
	@Unique
	private ResourceLocation ifmt$id;
	
	@Override
	public ResourceLocation getMGId()
	{
		return ifmt$id;
	}
	
	@Override
	public void setMGId(ResourceLocation id)
	{
		this.ifmt$id = id;
	}
}
