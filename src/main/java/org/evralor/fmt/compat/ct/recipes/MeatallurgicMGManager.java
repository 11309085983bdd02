/*
 * Exposes Meatallurgic generator recipes of the MEATALLURGIC_MG serializer to CraftTweaker scripts
 * through a single enum constant. Each add overload builds a DefaultMGRecipe under the
 * crafttweaker namespace. Each remove variant builds a predicate over existing recipes. Both kinds
 * of work are passed to CraftTweakerAPI.apply as actions against INSTANCE, whose getRecipeType
 * reports TYPE as the recipe type the actions work on.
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
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.fluids.FluidStack;

import org.openzen.zencode.java.ZenCodeType;
import org.evralor.fmt.init.RecipeSerializersIFMT;
import org.evralor.fmt.recipes.DefaultMGRecipe;
import org.evralor.fmt.recipes.base.BaseMGSerializer;

@ZenRegister
@ZenCodeType.Name("mods.industrial_foregoing.mycelial.Meatallurgic")
public enum MeatallurgicMGManager
		implements IRecipeManager<DefaultMGRecipe>
{
	INSTANCE;
	
	/**
	 * Shared by getRecipeType and every recipe built here, so added recipes and removal filters
	 * always target the same serializer.
	 */
	public static final BaseMGSerializer TYPE = RecipeSerializersIFMT.MEATALLURGIC_MG;
	
	@Override
	public BaseMGSerializer getRecipeType()
	{
		return TYPE;
	}
	
	@ZenCodeType.Method
	public static void add(String name, IFluidStack fluid, int tickCount, int genRate)
	{
		// Fluid-only form: the item list is empty. name must be a legal resource path, or the
		// ResourceLocation constructor throws before any action is applied.
		CraftTweakerAPI.apply(new ActionAddRecipe<>(INSTANCE, new DefaultMGRecipe(TYPE, new ResourceLocation("crafttweaker", name), null, List.of(), List.of(fluid.getInternal()), tickCount, genRate)));
	}
	
	@ZenCodeType.Method
	public static void add(String name, IFluidStack fluid, IIngredient item, int tickCount, int genRate)
	{
		// Both inputs are set: the ingredient becomes the only item entry and the fluid the only
		// fluid entry.
		CraftTweakerAPI.apply(new ActionAddRecipe<>(INSTANCE, new DefaultMGRecipe(TYPE, new ResourceLocation("crafttweaker", name), null, List.of(item.asVanillaIngredient()), List.of(fluid.getInternal()), tickCount, genRate)));
	}
	
	@ZenCodeType.Method
	public static void add(String name, IIngredient item, int tickCount, int genRate)
	{
		// Item-only form: the fluid list is empty, so remove(IFluidStack) never matches a recipe
		// added this way.
		CraftTweakerAPI.apply(new ActionAddRecipe<>(INSTANCE, new DefaultMGRecipe(TYPE, new ResourceLocation("crafttweaker", name), null, List.of(item.asVanillaIngredient()), List.of(), tickCount, genRate)));
	}
	
	@ZenCodeType.Method
	public static void remove(String name)
	{
		// Matches only when the whole string equals name exactly; there is no partial or
		// case-insensitive matching.
		CraftTweakerAPI.apply(new ActionRemoveRecipe<>(INSTANCE, f -> name.equals(f.m_6423_()
				.toString())));
	}
	
	@ZenCodeType.Method
	public static void remove(IItemStack input)
	{
		ItemStack stack = input.getInternal();
		// A recipe is removed if any of its input ingredients accepts the stack. Recipes with no
		// item inputs never match.
		CraftTweakerAPI.apply(new ActionRemoveRecipe<>(INSTANCE, f -> f.getInputItems()
				.stream()
				.anyMatch(i -> i.test(stack))));
	}
	
	@ZenCodeType.Method
	public static void remove(IFluidStack input)
	{
		FluidStack stack = input.getInternal();
		// isFluidEqual compares fluid and tag but not amount, so a 1000 mB stack and a 1 mB stack
		// of the same fluid remove the same recipes.
		CraftTweakerAPI.apply(new ActionRemoveRecipe<>(INSTANCE, f -> f.getFluidItems()
				.stream()
				.anyMatch(i -> i.isFluidEqual(stack))));
	}
	
	/**
	 * Exposed to scripts as removeAll. The Java name differs so that this static method doesn't
	 * clash with the instance removeAll inherited from IRecipeManager.
	 */
	@ZenCodeType.Method("removeAll")
	public static void removeAll_()
	{
		CraftTweakerAPI.apply(new ActionRemoveRecipe<>(INSTANCE, f -> true));
	}
}
