// Stand-in for Industrial Foregoing's magma mycelial generator type: its name, inputs and built-in recipe.
package com.buuz135.industrial.block.generator.mycelial;

import com.buuz135.industrial.plugin.jei.generator.MycelialGeneratorRecipe;

import java.util.List;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.material.Fluid;
import net.minecraftforge.fluids.FluidStack;

public class MagmaGeneratorType
		implements IMycelialGeneratorType
{
	@Override
	public String getName()
	{
		return "magma";
	}
	
	@Override
	public Input[] getInputs()
	{
		return new Input[]{Input.TANK, Input.SLOT};
	}
	
	@Override
	public List<MycelialGeneratorRecipe> getRecipes()
	{
		return List.of(new MycelialGeneratorRecipe(
				List.of(List.of(), List.of(Ingredient.of("minecraft:magma_block"))),
				List.of(List.of(new FluidStack(Fluid.of(new ResourceLocation("minecraft:lava")), 100, null)), List.of()),
				160, 40
		));
	}
}
