/*
 * Replaces the ender generator type's recipe handling with DefaultMGRecipe lookups tied to the
 * ENDER_MG serializer. The first input must be a SidedInventoryComponent, and matching checks only
 * its slot 0. The MGWorkHelper field, built with this type, supplies the recipe for both canStart
 * and getTimeAndPowerGeneration. getRecipes is short-circuited to an empty list.
 */
package org.evralor.fmt.mixins.recipe;

import com.buuz135.industrial.block.generator.mycelial.EnderGeneratorType;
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

@Mixin(value = EnderGeneratorType.class, remap = false)
public abstract class EnderGeneratorTypeMixin
		implements ILevelAwareMycelialGeneratorType
{
	@Unique
	private final MGWorkHelper ifmt$helper = new MGWorkHelper(this);
	
	@Override
	public BaseMGSerializer mgSerializer()
	{
		return RecipeSerializersIFMT.ENDER_MG;
	}
	
	@Override
	public boolean canStart(Level level, INBTSerializable<CompoundTag>[] inputs)
	{
		return ifmt$helper.getValidRecipe(level, inputs) != null;
	}
	
	@Override
	public boolean isValid(DefaultMGRecipe recipe, INBTSerializable<CompoundTag>[] inputs)
	{
		// This assumes the recipe lists at least one input item. The length and instanceof tests
		// make an empty or non-inventory first input give false.
		return inputs.length > 0
				&& inputs[0] instanceof SidedInventoryComponent<?> c
				&& recipe.getInputItems().get(0).test(c.getStackInSlot(0));
	}
	
	@Override
	public GeneratorWorkInfo getTimeAndPowerGeneration(Level level, INBTSerializable<CompoundTag>[] inputs)
	{
		if(inputs.length > 0
				&& inputs[0] instanceof SidedInventoryComponent<?> c
				&& c.getStackInSlot(0).m_41613_() > 0)
		{
			DefaultMGRecipe recipe = ifmt$helper.getValidRecipe(level, inputs);
			if(recipe != null)
			{
				// m_41774_(1) is applied only after the helper returns a recipe, and the recipe's
				// ticks and power per tick are returned right after.
				c.getStackInSlot(0).m_41774_(1);
				return new GeneratorWorkInfo(recipe.getTicks(), recipe.getPowerTick());
			}
		}
		// No usable input or no recipe: 0 in the ticks position and 80 in the power-per-tick
		// position.
		return new GeneratorWorkInfo(0, 80);
	}
	
	/**
	 * The HEAD injection sets an immutable empty list, so the target method's own body never
	 * executes.
	 */
	@Inject(method = "getRecipes", at = @At("HEAD"), cancellable = true)
	private void ifmt$getRecipes(CallbackInfoReturnable<List<MycelialGeneratorRecipe>> cir)
	{
		cir.setReturnValue(List.of());
	}
}
