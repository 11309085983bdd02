// Stand-in for KubeJS's empty fluid.
package dev.latvian.mods.kubejs.fluid;

import dev.architectury.fluid.FluidStack;

import net.minecraft.world.level.material.Fluid;

public class EmptyFluidStackJS
		extends FluidStackJS
{
	public static final EmptyFluidStackJS INSTANCE = new EmptyFluidStackJS();
	
	private EmptyFluidStackJS()
	{
		super(FluidStack.create(Fluid.EMPTY, 0, null));
	}
}
