// Stand-in for Industrial Foregoing's death mycelial generator type: its name, inputs and built-in recipe.
package com.buuz135.industrial.block.generator.mycelial;

import com.buuz135.industrial.plugin.jei.generator.MycelialGeneratorRecipe;

import java.util.List;

import net.minecraft.world.item.crafting.Ingredient;

public class DeathGeneratorType
		implements IMycelialGeneratorType
{
	@Override
	public String getName()
	{
		return "death";
	}
	
	@Override
	public Input[] getInputs()
	{
		return new Input[]{Input.SLOT};
	}
	
	@Override
	public List<MycelialGeneratorRecipe> getRecipes()
	{
		return List.of(new MycelialGeneratorRecipe(List.of(List.of(Ingredient.of("minecraft:rotten_flesh"))), List.of(List.of()), 100, 40));
	}
}
