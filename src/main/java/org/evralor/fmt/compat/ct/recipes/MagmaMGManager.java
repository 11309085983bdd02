/*
 * Script-facing recipe manager for Magma generator recipes, exposed to ZenScript under the
 * annotated name. Unlike the single-item managers, it accepts a fluid, an item, or both per
 * recipe, and it can also remove recipes by fluid. Every call becomes a CraftTweaker action
 * targeting INSTANCE, whose getRecipeType reports TYPE.
 */
package org.evralor.fmt.compat.ct.recipes;

import com.blamejared.crafttweaker.api.CraftTweakerAPI;
import com.blamejared.crafttweaker.api.action.recipe.ActionAddRecipe;
import com.blamejared.crafttweaker.api.action.recipe.ActionRemoveRecipe;
import com.blamejared.crafttweaker.api.annotation.ZenRegister;
import com.blamejared.crafttweaker.api.fluid.IFluidStack;
import com.blamejared.crafttweaker.api.ingredient.IIngredient;
import com.blamejared.crafttweaker.api.item.IItemStack;
import com.blamejared.crafttweaker.api.recipe.manager.base.IRecipeManager;

import java.util.List;

import net.minecraft.resources.ResourceLocation;

import org.openzen.zencode.java.ZenCodeType;
import org.evralor.fmt.init.RecipeSerializersIFMT;
import org.evralor.fmt.recipes.DefaultMGRecipe;
import org.evralor.fmt.recipes.base.BaseMGSerializer;

@ZenRegister
@ZenCodeType.Name("mods.industrial_foregoing.mycelial.Magma")
public enum MagmaMGManager
	implements IRecipeManager<DefaultMGRecipe>
{
	INSTANCE;
	
	/**
	 * Taken once during enum class initialisation from RecipeSerializersIFMT.MAGMA_MG; later
	 * changes to that field do not reach this copy.
	 */
	public static final BaseMGSerializer TYPE;
	
	static
	{
		TYPE = RecipeSerializersIFMT.MAGMA_MG;
	}
	
	@Override
	public BaseMGSerializer getRecipeType()
	{
		return TYPE;
	}
	
	@ZenCodeType.Method
	public static void add(String name, IFluidStack fluid, int tickCount, int genRate)
	{
		// Fluid-only overload: an empty item list and a single fluid stack, with the id
		// crafttweaker:name, running tickCount ticks at genRate.
		CraftTweakerAPI.apply(new ActionAddRecipe<>(INSTANCE, new DefaultMGRecipe(
				TYPE,
				new ResourceLocation("crafttweaker", name),
				null,
				List.of(),
				List.of(fluid.getInternal()),
				tickCount,
				genRate
		)));
	}
	
	@ZenCodeType.Method
	public static void add(String name, IFluidStack fluid, IIngredient item, int tickCount, int genRate)
	{
		// Combined overload: one item ingredient plus one fluid stack in the same recipe, so a
		// generator needs both to match.
		CraftTweakerAPI.apply(new ActionAddRecipe<>(INSTANCE, new DefaultMGRecipe(
				TYPE,
				new ResourceLocation("crafttweaker", name),
				null,
				List.of(item.asVanillaIngredient()),
				List.of(fluid.getInternal()),
				tickCount,
				genRate
		)));
	}
	
	@ZenCodeType.Method
	public static void add(String name, IIngredient item, int tickCount, int genRate)
	{
		// Item-only overload with an empty fluid list, which is the same shape the other managers
		// build.
		CraftTweakerAPI.apply(new ActionAddRecipe<>(INSTANCE, new DefaultMGRecipe(
				TYPE,
				new ResourceLocation("crafttweaker", name),
				null,
				List.of(item.asVanillaIngredient()),
				List.of(),
				tickCount,
				genRate
		)));
	}
	
	@ZenCodeType.Method
	public static void remove(String name)
	{
		// Matches the complete namespaced id text. A recipe added here as "foo" is removed with
		// "crafttweaker:foo".
		CraftTweakerAPI.apply(new ActionRemoveRecipe<>(INSTANCE, f -> name.equals(f.m_6423_().toString())));
	}
	
	@ZenCodeType.Method
	public static void remove(IItemStack input)
	{
		var stack = input.getInternal();
		// Removes recipes in which any input ingredient accepts the item stack; fluid inputs are
		// not checked here.
		CraftTweakerAPI.apply(new ActionRemoveRecipe<>(INSTANCE, f -> f.getInputItems().stream().anyMatch(i -> i.test(stack))));
	}
	
	@ZenCodeType.Method
	public static void remove(IFluidStack input)
	{
		var stack = input.getInternal();
		// Removes recipes holding any fluid stack for which isFluidEqual is true against the given
		// one. Forge's isFluidEqual compares fluid and tag but not amount, so a recipe needing 100
		// mB of a fluid is removed by a 1000 mB stack of the same fluid.
		CraftTweakerAPI.apply(new ActionRemoveRecipe<>(INSTANCE, f -> f.getFluidItems().stream().anyMatch(i -> i.isFluidEqual(stack))));
	}
	
	@ZenCodeType.Method("removeAll")
	public static void removeAll_()
	{
		// Always-true filter that clears every Magma recipe, including fluid, item and combined
		// ones.
		CraftTweakerAPI.apply(new ActionRemoveRecipe<>(INSTANCE, f -> true));
	}
}
