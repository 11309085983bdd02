/*
 * Lets CraftTweaker scripts add and remove Nether Star generator recipes of the NETHER_STAR_MG
 * serializer. Each static method wraps its work in an add or remove action and applies it against
 * INSTANCE, whose getRecipeType ties the action to TYPE. Recipes here take exactly one item
 * ingredient and no fluid.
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
import net.minecraft.world.item.ItemStack;

import org.openzen.zencode.java.ZenCodeType;
import org.evralor.fmt.init.RecipeSerializersIFMT;
import org.evralor.fmt.recipes.DefaultMGRecipe;
import org.evralor.fmt.recipes.base.BaseMGSerializer;

@ZenRegister
@ZenCodeType.Name("mods.industrial_foregoing.mycelial.NetherStar")
public enum NetherStarMGManager
		implements IRecipeManager<DefaultMGRecipe>
{
	INSTANCE;
	
	public static final BaseMGSerializer TYPE = RecipeSerializersIFMT.NETHER_STAR_MG;
	
	@Override
	public BaseMGSerializer getRecipeType()
	{
		return TYPE;
	}
	
	@ZenCodeType.Method
	public static void add(String name, IIngredient input, int tickCount, int genRate)
	{
		// The fluid list is always empty here. name must be a legal resource path, or the
		// ResourceLocation constructor throws.
		CraftTweakerAPI.apply(new ActionAddRecipe<>(INSTANCE, new DefaultMGRecipe(TYPE, new ResourceLocation("crafttweaker", name), null, List.of(input.asVanillaIngredient()), List.of(), tickCount, genRate)));
	}
	
	@ZenCodeType.Method
	public static void remove(String name)
	{
		// Removes a recipe only when the whole string equals name exactly.
		CraftTweakerAPI.apply(new ActionRemoveRecipe<>(INSTANCE, f -> name.equals(f.m_6423_()
				.toString())));
	}
	
	@ZenCodeType.Method
	public static void remove(IItemStack input)
	{
		ItemStack stack = input.getInternal();
		// Removes every recipe in which any input ingredient accepts the given stack.
		CraftTweakerAPI.apply(new ActionRemoveRecipe<>(INSTANCE, f -> f.getInputItems()
				.stream()
				.anyMatch(i -> i.test(stack))));
	}
	
	/**
	 * Exposed to scripts as removeAll. The Java name avoids a clash with the instance method of
	 * that name inherited from IRecipeManager.
	 */
	@ZenCodeType.Method("removeAll")
	public static void removeAll_()
	{
		CraftTweakerAPI.apply(new ActionRemoveRecipe<>(INSTANCE, f -> true));
	}
}
