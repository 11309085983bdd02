// Stand-in for Industrial Foregoing's mycelial generator types: each has a name, its inputs and its recipes.
package com.buuz135.industrial.block.generator.mycelial;

import com.buuz135.industrial.plugin.jei.generator.MycelialGeneratorRecipe;

import java.util.List;

public interface IMycelialGeneratorType
{
	List<IMycelialGeneratorType> TYPES = List.of(new CrimedGeneratorType(), new DeathGeneratorType(), new EnderGeneratorType(),
			new ExplosiveGeneratorType(), new FrostyGeneratorType(), new HalitosisGeneratorType(), new MagmaGeneratorType(),
			new MeatallurgicGeneratorType(), new NetherStarGeneratorType(), new SlimeyGeneratorType());
	
	String getName();
	
	Input[] getInputs();
	
	List<MycelialGeneratorRecipe> getRecipes();
	
	enum Input
	{
		SLOT,
		TANK
	}
}
