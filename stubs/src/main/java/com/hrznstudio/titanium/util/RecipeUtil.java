// Stand-in for Titanium's RecipeUtil: a level's recipes of one type.
package com.hrznstudio.titanium.util;

import java.util.List;

import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.level.Level;

public class RecipeUtil
{
	public static <T extends Recipe<?>> List<T> getRecipes(Level level, RecipeType<T> type)
	{
		return level.m_7465_().m_44013_(type);
	}
}
