// Stand-in for Forge's FluidTank: holds one fluid up to its capacity, filled only with what its validator accepts.
package net.minecraftforge.fluids.capability.templates;

import java.util.function.Predicate;

import net.minecraftforge.fluids.FluidStack;
import net.minecraftforge.fluids.capability.IFluidHandler;

public class FluidTank
{
	protected Predicate<FluidStack> validator = stack -> true;
	protected FluidStack fluid = FluidStack.EMPTY;
	protected final int capacity;
	
	public FluidTank(int capacity)
	{
		this.capacity = capacity;
	}
	
	public FluidTank setValidator(Predicate<FluidStack> validator)
	{
		this.validator = validator;
		return this;
	}
	
	public FluidStack getFluid()
	{
		return fluid;
	}
	
	public int getFluidAmount()
	{
		return fluid.getAmount();
	}
	
	/**
	 * Takes what fits of a stack that the validator accepts and that is the tank's fluid, or any when the tank
	 * is empty; gives the amount taken.
	 */
	public int fill(FluidStack resource, IFluidHandler.FluidAction action)
	{
		if(resource.isEmpty() || !validator.test(resource) || !fluid.isEmpty() && !fluid.isFluidEqual(resource))
			return 0;
		int filled = Math.min(capacity - fluid.getAmount(), resource.getAmount());
		if(action == IFluidHandler.FluidAction.EXECUTE && filled > 0)
			fluid = new FluidStack(resource.getFluid(), fluid.getAmount() + filled, resource.getTag());
		return filled;
	}
}
