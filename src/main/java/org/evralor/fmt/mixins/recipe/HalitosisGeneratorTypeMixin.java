/*
 * Swaps HalitosisGeneratorType's built-in recipes for ones read through
 * RecipeSerializersIFMT.HALITOSIS_MG, and getRecipes now returns an empty list. canStart and
 * getTimeAndPowerGeneration both query a per-instance MGWorkHelper with the level and input
 * components. isValid compares a recipe's first ingredient with slot 0 of the first input, which
 * must be a SidedInventoryComponent. Starting a cycle calls m_41774_(1) on that slot stack and
 * reports the recipe's ticks and power per tick.
 */
package org.evralor.fmt.mixins.recipe;

import com.buuz135.industrial.block.generator.mycelial.HalitosisGeneratorType;
import com.buuz135.industrial.plugin.jei.generator.MycelialGeneratorRecipe;
import com.hrznstudio.titanium.component.inventory.SidedInventoryComponent;

import java.util.List;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.util.INBTSerializable;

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

@Mixin(value = HalitosisGeneratorType.class, remap = false)
public abstract class HalitosisGeneratorTypeMixin
		implements ILevelAwareMycelialGeneratorType
{
	@Unique
	private final MGWorkHelper ifmt$helper = new MGWorkHelper(this);
	
	@Override
	public BaseMGSerializer mgSerializer()
	{
		return RecipeSerializersIFMT.HALITOSIS_MG;
	}
	
	@Override
	public boolean canStart(Level level, INBTSerializable<CompoundTag>[] inputs)
	{
		return ifmt$helper.getValidRecipe(level, inputs) != null;
	}
	
	@Override
	public boolean isValid(DefaultMGRecipe recipe, INBTSerializable<CompoundTag>[] inputs)
	{
		// The recipe must carry at least one input ingredient. If inputs is empty or its first
		// element is not an inventory, the result is false without touching the recipe's list.
		return inputs.length > 0
				&& inputs[0] instanceof SidedInventoryComponent<?> c
				&& recipe.getInputItems().get(0).test(c.getStackInSlot(0));
	}
	
	@Override
	public GeneratorWorkInfo getTimeAndPowerGeneration(Level level, INBTSerializable<CompoundTag>[] inputs)
	{
		// If the slot count from m_41613_() is zero, no recipe is looked up and the idle result is
		// returned.
		if(inputs.length > 0 && inputs[0] instanceof SidedInventoryComponent<?> c && c.getStackInSlot(0).m_41613_() > 0)
		{
			DefaultMGRecipe recipe = ifmt$helper.getValidRecipe(level, inputs);
			if(recipe != null)
			{
				// This is reached only when a valid recipe exists, so a failed lookup takes
				// nothing from the slot.
				c.getStackInSlot(0).m_41774_(1);
				return new GeneratorWorkInfo(recipe.getTicks(), recipe.getPowerTick());
			}
		}
		
		// This is the idle result, 0 ticks and 80 in the power position. It is shared by every
		// failure path above.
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
		// Because the callback is cancellable and injected at HEAD, setting the value skips the
		// original method and yields an empty immutable list.
		cir.setReturnValue(List.of());
	}
}
