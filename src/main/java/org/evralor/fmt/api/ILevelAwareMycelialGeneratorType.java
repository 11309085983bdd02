/*
 * A generator type whose decisions depend on the Level. It decides whether a run may start,
 * whether a given recipe accepts the current input slots, and what time and rate a run gets. Its
 * recipes are looked up by the type's own serializer.
 */
package org.evralor.fmt.api;

import java.util.List;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.util.INBTSerializable;

import org.evralor.fmt.recipes.DefaultMGRecipe;

public interface ILevelAwareMycelialGeneratorType
		extends IMycelialGeneratorTypeWithVanillaBinding
{
	boolean canStart(Level level, INBTSerializable<CompoundTag>[] inputs);
	
	boolean isValid(DefaultMGRecipe recipe, INBTSerializable<CompoundTag>[] inputs);
	
	GeneratorWorkInfo getTimeAndPowerGeneration(Level level, INBTSerializable<CompoundTag>[] inputs);
	
	default List<? extends DefaultMGRecipe> getRecipes(Level level)
	{
		// Returns every recipe filed under this type's mgSerializer(), looked up through m_7465_
		// and m_44013_.
		return level.m_7465_().m_44013_(mgSerializer());
	}
}
