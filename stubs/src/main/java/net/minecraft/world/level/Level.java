// Stand-in for Minecraft's Level: a world with its recipe manager and game time.
package net.minecraft.world.level;

import net.minecraft.world.item.crafting.RecipeManager;

public class Level
{
	private final RecipeManager recipes;
	private long gameTime;
	
	public Level(RecipeManager recipes)
	{
		this.recipes = recipes;
	}
	
	public RecipeManager m_7465_()
	{
		return recipes;
	}
	
	public long m_46467_()
	{
		return gameTime;
	}
	
	/**
	 * Ends one tick of the level, as the server does after ticking its block entities.
	 */
	public void tick()
	{
		gameTime++;
	}
}
