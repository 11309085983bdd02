/*
 * Merged into MycelialGeneratorCategory so that each recipe gets a registry name taken from the id
 * that MycelialGeneratorRecipeMixin stores. The cast succeeds because that mixin makes every
 * MycelialGeneratorRecipe implement IMycelialGeneratorRecipeWithId. The result is null for any
 * recipe whose setMGId was never called.
 */
package org.evralor.fmt.mixins.jei;

import com.buuz135.industrial.plugin.jei.generator.MycelialGeneratorCategory;
import com.buuz135.industrial.plugin.jei.generator.MycelialGeneratorRecipe;

import mezz.jei.api.recipe.category.IRecipeCategory;

import net.minecraft.resources.ResourceLocation;

import org.jetbrains.annotations.Nullable;
import org.spongepowered.asm.mixin.Mixin;
import org.evralor.fmt.api.IMycelialGeneratorRecipeWithId;

@Mixin(value = MycelialGeneratorCategory.class, remap = false)
public abstract class MycelialGeneratorCategoryMixin
		implements IRecipeCategory<MycelialGeneratorRecipe>
{
	@Override
	@Nullable
	public ResourceLocation getRegistryName(MycelialGeneratorRecipe recipe)
	{
		return ((IMycelialGeneratorRecipeWithId) recipe).getMGId();
	}
}
