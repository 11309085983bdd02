// Stand-in for KubeJS's InputFluid: a recipe's fluid input.
package dev.latvian.mods.kubejs.fluid;

public interface InputFluid
{
	boolean kjs$isEmpty();
	
	boolean matches(FluidLike other);
}
