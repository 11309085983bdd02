// Stand-in for Industrial Foregoing's mycelial generator recipe: for each input of its type, the items or fluids
// that it takes, with its ticks and power a tick.
package com.buuz135.industrial.plugin.jei.generator;

import java.util.List;

import net.minecraft.world.item.crafting.Ingredient;
import net.minecraftforge.fluids.FluidStack;

public class MycelialGeneratorRecipe
{
	private final List<List<Ingredient>> inputItems;
	private final List<List<FluidStack>> fluidItems;
	private final int ticks, powerTick;
	
	public MycelialGeneratorRecipe(List<List<Ingredient>> inputItems, List<List<FluidStack>> fluidItems, int ticks, int powerTick)
	{
		this.inputItems = inputItems;
		this.fluidItems = fluidItems;
		this.ticks = ticks;
		this.powerTick = powerTick;
	}
	
	public List<List<Ingredient>> getInputItems()
	{
		return inputItems;
	}
	
	public List<List<FluidStack>> getFluidItems()
	{
		return fluidItems;
	}
	
	public int getTicks()
	{
		return ticks;
	}
	
	public int getPowerTick()
	{
		return powerTick;
	}
}
