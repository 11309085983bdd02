// Stand-in for Titanium's SidedFluidTankComponent: a machine's fluid tank.
package com.hrznstudio.titanium.component.fluid;

import net.minecraft.nbt.CompoundTag;
import net.minecraftforge.common.util.INBTSerializable;
import net.minecraftforge.fluids.FluidStack;
import net.minecraftforge.fluids.capability.IFluidHandler;
import net.minecraftforge.fluids.capability.templates.FluidTank;

public class SidedFluidTankComponent<T>
		extends FluidTank
		implements INBTSerializable<CompoundTag>
{
	public SidedFluidTankComponent(int capacity)
	{
		super(capacity);
	}
	
	/**
	 * Drains up to that amount whatever the tank's rules, and gives what was drained.
	 */
	public FluidStack drainForced(int maxDrain, IFluidHandler.FluidAction action)
	{
		int drained = Math.min(maxDrain, fluid.getAmount());
		FluidStack result = new FluidStack(fluid.getFluid(), drained, fluid.getTag());
		if(action == IFluidHandler.FluidAction.EXECUTE)
			fluid = drained == fluid.getAmount() ? FluidStack.EMPTY : new FluidStack(fluid.getFluid(), fluid.getAmount() - drained, fluid.getTag());
		return result;
	}
}
