// Stand-in for CraftTweaker's IFluidStack: a script's fluid stack, as <fluid:id> * amount gives it.
package com.blamejared.crafttweaker.api.fluid;

import net.minecraftforge.fluids.FluidStack;

public interface IFluidStack
{
	FluidStack getInternal();
}
