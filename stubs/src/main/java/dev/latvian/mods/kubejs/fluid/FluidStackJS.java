// Stand-in for KubeJS's FluidStackJS: a script's fluid stack around Architectury's.
package dev.latvian.mods.kubejs.fluid;

import dev.architectury.fluid.FluidStack;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.material.Fluid;

public class FluidStackJS
		implements InputFluid, FluidLike
{
	private final FluidStack fluidStack;
	
	public FluidStackJS(FluidStack fluidStack)
	{
		this.fluidStack = fluidStack;
	}
	
	/**
	 * A FluidStackJS as it is, an Architectury stack wrapped, a fluid id as a bucket of it (1000 mB), and null
	 * as the empty fluid.
	 */
	public static FluidStackJS of(Object o)
	{
		if(o instanceof FluidStackJS fluid) return fluid;
		if(o instanceof FluidStack fluid) return new FluidStackJS(fluid);
		if(o == null) return EmptyFluidStackJS.INSTANCE;
		return new FluidStackJS(FluidStack.create(Fluid.of(new ResourceLocation(o.toString())), 1000, null));
	}
	
	public FluidStack getFluidStack()
	{
		return fluidStack;
	}
	
	@Override
	public Fluid kjs$getFluid()
	{
		return fluidStack.getFluid();
	}
	
	@Override
	public long kjs$getAmount()
	{
		return fluidStack.getAmount();
	}
	
	@Override
	public boolean kjs$isEmpty()
	{
		return fluidStack.getFluid() == Fluid.EMPTY || fluidStack.getAmount() <= 0;
	}
	
	/**
	 * The same fluid, whatever the amounts; an empty fluid matches nothing.
	 */
	@Override
	public boolean matches(FluidLike other)
	{
		return !kjs$isEmpty() && fluidStack.getFluid() == other.kjs$getFluid();
	}
}
