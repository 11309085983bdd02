// Stand-in for Architectury's FluidStack: a fluid with a long amount and a tag.
package dev.architectury.fluid;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.material.Fluid;

public class FluidStack
{
	/**
	 * These fields are final, so a stack never changes, unlike Architectury's, whose amount can be
	 * set, grown and shrunk.
	 */
	private final Fluid fluid;
	private final long amount;
	private final CompoundTag tag;
	
	private FluidStack(Fluid fluid, long amount, CompoundTag tag)
	{
		this.fluid = fluid;
		this.amount = amount;
		this.tag = tag;
	}
	
	public static FluidStack create(Fluid fluid, long amount, CompoundTag tag)
	{
		return new FluidStack(fluid, amount, tag);
	}
	
	public Fluid getFluid()
	{
		return fluid;
	}
	
	public long getAmount()
	{
		return amount;
	}
	
	public CompoundTag getTag()
	{
		return tag;
	}
}
