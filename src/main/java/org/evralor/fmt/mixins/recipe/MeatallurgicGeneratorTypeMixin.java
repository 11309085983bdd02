/*
 * Makes MeatallurgicGeneratorType use recipes read through RecipeSerializersIFMT.MEATALLURGIC_MG,
 * and getRecipes now returns an empty list. The inputs array is positional: a fluid tank at index
 * 0 and an item inventory at index 1. A recipe may name a fluid, an item ingredient, or both.
 * canStart and getTimeAndPowerGeneration find a recipe through a per-instance MGWorkHelper. When
 * starting, the second re-checks the match on the typed components and drains the recipe's fluid
 * amount and calls m_41774_(1) on the slot, but only for the parts the recipe names. It then
 * returns the recipe's ticks and power per tick.
 */
package org.evralor.fmt.mixins.recipe;

import com.buuz135.industrial.block.generator.mycelial.MeatallurgicGeneratorType;
import com.buuz135.industrial.plugin.jei.generator.MycelialGeneratorRecipe;
import com.hrznstudio.titanium.component.fluid.SidedFluidTankComponent;
import com.hrznstudio.titanium.component.inventory.SidedInventoryComponent;

import java.util.List;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.util.INBTSerializable;
import net.minecraftforge.fluids.FluidStack;
import net.minecraftforge.fluids.capability.IFluidHandler;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;
import org.evralor.fmt.api.GeneratorWorkInfo;
import org.evralor.fmt.api.ILevelAwareMycelialGeneratorType;
import org.evralor.fmt.api.MGWorkHelper;
import org.evralor.fmt.init.RecipeSerializersIFMT;
import org.evralor.fmt.recipes.DefaultMGRecipe;
import org.evralor.fmt.recipes.base.BaseMGSerializer;

@Mixin(value = MeatallurgicGeneratorType.class, remap = false)
public abstract class MeatallurgicGeneratorTypeMixin
		implements ILevelAwareMycelialGeneratorType
{
	@Unique
	private final MGWorkHelper ifmt$helper = new MGWorkHelper(this);
	
	@Override
	public BaseMGSerializer mgSerializer()
	{
		return RecipeSerializersIFMT.MEATALLURGIC_MG;
	}
	
	@Override
	public boolean canStart(Level level, INBTSerializable<CompoundTag>[] inputs)
	{
		return ifmt$helper.getValidRecipe(level, inputs) != null;
	}
	
	@Override
	public boolean isValid(DefaultMGRecipe recipe, INBTSerializable<CompoundTag>[] inputs)
	{
		// With no fluid entry this is null and the fluid check is skipped. Only index 0 of the
		// fluid list is ever used.
		FluidStack fluid = recipe.getFluidItems().isEmpty() ? null : recipe.getFluidItems().get(0);
		
		// The fluid must be equal and present in at least the recipe's amount. For example, 250
		// required with 250 in the tank passes, while 249 fails.
		boolean fluidMatches = fluid == null
				|| inputs[0] instanceof SidedFluidTankComponent<?> fl && fluid.isFluidEqual(fl.getFluid()) && fl.getFluidAmount() >= fluid.getAmount();
		// An empty ingredient list counts as matching, which allows recipes that need fluid alone.
		boolean itemMatches = recipe.getInputItems().isEmpty()
				|| inputs[1] instanceof SidedInventoryComponent<?> c && recipe.getInputItems().get(0).test(c.getStackInSlot(0));
		
		return inputs.length >= 2 && fluidMatches && itemMatches;
	}
	
	@Override
	public GeneratorWorkInfo getTimeAndPowerGeneration(Level level, INBTSerializable<CompoundTag>[] inputs)
	{
		// The tank must be at index 0 and the inventory at index 1; any other shape yields the
		// idle result.
		if(inputs.length >= 2 && inputs[0] instanceof SidedFluidTankComponent<?> fl && inputs[1] instanceof SidedInventoryComponent<?> c)
		{
			DefaultMGRecipe recipe = ifmt$helper.getValidRecipe(level, inputs);
			if(recipe != null)
			{
				FluidStack fluid = recipe.getFluidItems().isEmpty() ? null : recipe.getFluidItems().get(0);
				
				// The match is evaluated again against fl and c so consumption happens only when
				// these exact components satisfy the recipe.
				boolean fluidMatches = fluid == null
						|| fluid.isFluidEqual(fl.getFluid()) && fl.getFluidAmount() >= fluid.getAmount();
				boolean itemMatches = recipe.getInputItems().isEmpty()
						|| recipe.getInputItems().get(0).test(c.getStackInSlot(0));
				
				if(itemMatches && fluidMatches)
				{
					// Nothing is taken for a part the recipe lacks. EXECUTE makes the drain real,
					// so 250 drained from 1000 leaves 750.
					if(!recipe.getInputItems().isEmpty()) c.getStackInSlot(0).m_41774_(1);
					if(fluid != null) fl.drainForced(fluid.getAmount(), IFluidHandler.FluidAction.EXECUTE);
					return new GeneratorWorkInfo(recipe.getTicks(), recipe.getPowerTick());
				}
			}
		}
		
		// This is the idle result, 0 ticks with 80 in the power position. It is returned on every
		// failure path.
		return new GeneratorWorkInfo(0, 80);
	}
	
	// Cancel the built-in recipe list
	@Inject(
			method = "getRecipes",
			at = @At("HEAD"),
			cancellable = true
	)
	private void ifmt$getRecipes(CallbackInfoReturnable<List<MycelialGeneratorRecipe>> cir)
	{
		// This cancellable HEAD injection returns an empty immutable list, so the original
		// getRecipes body never executes.
		cir.setReturnValue(List.of());
	}
}
