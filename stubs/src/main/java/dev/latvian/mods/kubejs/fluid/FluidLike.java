// Stand-in for KubeJS's FluidLike: an amount of a fluid, which recipe inputs can be looked for by.
package dev.latvian.mods.kubejs.fluid;

import dev.latvian.mods.kubejs.recipe.ReplacementMatch;

import net.minecraft.world.level.material.Fluid;

public interface FluidLike
		extends ReplacementMatch
{
	Fluid kjs$getFluid();
	
	long kjs$getAmount();
}
