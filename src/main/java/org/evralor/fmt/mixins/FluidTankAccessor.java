/*
 * Mixin accessor that exposes the validator predicate held by Forge's FluidTank; with remap off,
 * the field name is used as written.
 */
package org.evralor.fmt.mixins;

import java.util.function.Predicate;

import net.minecraftforge.fluids.FluidStack;
import net.minecraftforge.fluids.capability.templates.FluidTank;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(value = FluidTank.class, remap = false)
public interface FluidTankAccessor
{
	@Accessor
	Predicate<FluidStack> getValidator();
}
