// Stand-in for Forge's FluidStack: an amount in mB of one fluid, with an optional tag.
package net.minecraftforge.fluids;

import java.util.Objects;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.material.Fluid;

public class FluidStack
{
	public static final FluidStack EMPTY = new FluidStack(Fluid.EMPTY, 0, null);
	
	private final Fluid fluid;
	private final int amount;
	private final CompoundTag tag;
	
	public FluidStack(Fluid fluid, int amount, CompoundTag tag)
	{
		this.fluid = fluid;
		this.amount = amount;
		this.tag = tag;
	}
	
	public Fluid getFluid()
	{
		return fluid;
	}
	
	public int getAmount()
	{
		return amount;
	}
	
	public CompoundTag getTag()
	{
		return tag;
	}
	
	public boolean isEmpty()
	{
		return fluid == Fluid.EMPTY || amount <= 0;
	}
	
	/**
	 * The same fluid and tag, whatever the amounts.
	 */
	public boolean isFluidEqual(FluidStack other)
	{
		return fluid == other.fluid && Objects.equals(tag, other.tag);
	}
	
	@Override
	public String toString()
	{
		return amount + " mB " + fluid;
	}
}
