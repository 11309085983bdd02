/*
 * Script-facing recipe manager for Death generator recipes, exposed to ZenScript under the
 * annotated name. Its single INSTANCE is the manager passed to each CraftTweaker add or remove
 * action, and TYPE is the recipe type those actions operate on.
 */
package org.evralor.fmt.compat.ct.recipes;

import com.blamejared.crafttweaker.api.CraftTweakerAPI;
import com.blamejared.crafttweaker.api.action.recipe.ActionAddRecipe;
import com.blamejared.crafttweaker.api.action.recipe.ActionRemoveRecipe;
import com.blamejared.crafttweaker.api.annotation.ZenRegister;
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
@ZenCodeType.Name("mods.industrial_foregoing.mycelial.Death")
public enum DeathMGManager
	implements IRecipeManager<DefaultMGRecipe>
{
	INSTANCE;
	
	/**
	 * Read once during enum class initialisation from RecipeSerializersIFMT.DEATH_MG; any later
	 * change to that field is not reflected here.
	 */
	public static final BaseMGSerializer TYPE;
	
	static
	{
		TYPE = RecipeSerializersIFMT.DEATH_MG;
	}
	
	@Override
	public BaseMGSerializer getRecipeType()
	{
		return TYPE;
	}
	
	@ZenCodeType.Method
	public static void add(String name, IIngredient input, int tickCount, int genRate)
	{
		// Creates a recipe with one item ingredient and no fluids, identified as
		// crafttweaker:name, that runs tickCount ticks at genRate.
		CraftTweakerAPI.apply(new ActionAddRecipe<>(INSTANCE, new DefaultMGRecipe(
				TYPE,
				new ResourceLocation("crafttweaker", name),
				null,
				List.of(input.asVanillaIngredient()),
				List.of(),
				tickCount,
				genRate
		)));
	}
	
	@ZenCodeType.Method
	public static void remove(String name)
	{
		// Matches the whole id as a string. Script-added recipes live in the crafttweaker
		// namespace, so "crafttweaker:foo" is needed to remove one added as "foo".
		CraftTweakerAPI.apply(new ActionRemoveRecipe<>(INSTANCE, f -> name.equals(f.m_6423_().toString())));
	}
	
	@ZenCodeType.Method
	public static void remove(IItemStack input)
	{
		var stack = input.getInternal();
		// Any recipe with at least one input ingredient that accepts this stack is removed.
		CraftTweakerAPI.apply(new ActionRemoveRecipe<>(INSTANCE, f -> f.getInputItems().stream().anyMatch(i -> i.test(stack))));
	}
	
	@ZenCodeType.Method("removeAll")
	public static void removeAll_()
	{
		// Matches everything, clearing all recipes of this type.
		CraftTweakerAPI.apply(new ActionRemoveRecipe<>(INSTANCE, f -> true));
	}
}
