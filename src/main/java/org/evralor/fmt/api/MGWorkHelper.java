/*
 * Picks the recipe that a generator of one type should run for its current inputs. It remembers
 * the id of the last match, so the next lookup tries that recipe first and only falls back to
 * scanning all of the type's recipes when it no longer fits.
 */
package org.evralor.fmt.api;

import java.util.Comparator;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.util.INBTSerializable;

import org.evralor.fmt.recipes.DefaultMGRecipe;
import org.evralor.hammerlib.util.java.Cast;

public class MGWorkHelper
{
	protected final ILevelAwareMycelialGeneratorType type;
	/**
	 * Id of the last recipe found by the full scan. It is null until the first match, and it keeps
	 * its old value when a later scan finds nothing.
	 */
	protected ResourceLocation lastRecipe;
	
	public MGWorkHelper(ILevelAwareMycelialGeneratorType type)
	{
		this.type = type;
	}
	
	public DefaultMGRecipe getValidRecipe(Level level, INBTSerializable<CompoundTag>[] inputs)
	{
		if(lastRecipe != null)
		{
			var recipe = level.m_7465_().m_44043_(lastRecipe).map(Cast.convertTo(DefaultMGRecipe.class)).orElse(null);
			// The remembered id is reused only if it still resolves, uses this type's serializer
			// and still accepts these inputs; otherwise the full scan below runs.
			if(recipe != null && recipe.m_6671_() == type.mgSerializer() && type.isValid(recipe, inputs))
				return recipe;
		}
		
		// Among all valid recipes, the one with the most item plus fluid inputs wins. For example,
		// a recipe with one item and one fluid scores 2 and beats a fluid-only recipe scoring 1.
		var recipe = level.m_7465_().m_44013_(type.mgSerializer()).stream()
				.filter(r -> type.isValid(r, inputs))
				.max(Comparator.comparingInt(r -> r.getInputItems().size() + r.getFluidItems().size()))
				.orElse(null);
		
		if(recipe != null)
			lastRecipe = recipe.m_6423_();
		
		return recipe;
	}
}
