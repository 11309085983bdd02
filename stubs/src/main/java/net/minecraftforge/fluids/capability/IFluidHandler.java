// Stand-in for Forge's IFluidHandler: whether a fill or drain is carried out or only simulated.
package net.minecraftforge.fluids.capability;

public interface IFluidHandler
{
	enum FluidAction
	{
		EXECUTE,
		SIMULATE
	}
}
