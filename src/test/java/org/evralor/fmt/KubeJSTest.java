/*
 * Checks the KubeJS recipe calls for the mod's generator types. It tests that their arguments
 * become JSON the mod loads, that bad fluids stop a call before it adds anything, and that recipes
 * can be found by fluid. event loads the mods before building a RecipesEventJS over the map it
 * will fill.
 */
package org.evralor.fmt;

import com.google.gson.JsonObject;

import dev.architectury.fluid.FluidStack;
import dev.latvian.mods.kubejs.fluid.EmptyFluidStackJS;
import dev.latvian.mods.kubejs.fluid.FluidStackJS;
import dev.latvian.mods.kubejs.recipe.RecipesEventJS;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraft.world.level.material.Fluid;

import org.evralor.fmt.init.RecipeSerializersIFMT;
import org.evralor.fmt.recipes.DefaultMGRecipe;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

class KubeJSTest
{
	static final ResourceLocation CRIMED = IndustrialForegoingMycelialTweaks.id("crimed_mycelial_generator"), MAGMA = IndustrialForegoingMycelialTweaks.id("magma_mycelial_generator");
	
	/**
	 * Amounts are long here, so a value above Integer.MAX_VALUE can be passed.
	 */
	static FluidStackJS fluid(String id, long amount)
	{
		return FluidStackJS.of(FluidStack.create(Fluid.of(new ResourceLocation(id)), amount, null));
	}
	
	static RecipesEventJS event(Map<ResourceLocation, JsonObject> json) throws Exception
	{
		Hosts.load();
		return new RecipesEventJS(json);
	}
	
	@Test
	void schemasTurnScriptArgumentsIntoRecipesThatTheModLoads() throws Exception
	{
		var recipes = Hosts.reload(new RecipeManager(), Map.of(), json -> {
			try
			{
				var event = event(json);
				// Crimed takes item, ticks, power. Magma takes ticks and power first, then an
				// optional fluid and item, so the bare magma call below gives a recipe with
				// neither.
				event.recipe(CRIMED, "minecraft:crimson_fungus", 200, 40);
				event.recipe(MAGMA, 100, 40, fluid("minecraft:lava", 250), "minecraft:coal");
				event.recipe(MAGMA, 100, 40);
			}
			catch(Exception e)
			{
				// Rethrowing as AssertionError makes a failure inside the reload callback fail the
				// test.
				throw new AssertionError(e);
			}
		});
		var crimed = recipes.m_44013_(RecipeSerializersIFMT.CRIMED_MG).get(0);
		assertTrue(crimed.getInputItems().get(0).test(GeneratorsTest.item("minecraft:crimson_fungus", 1)));
		assertEquals(List.of(200, 40), List.of(crimed.getTicks(), crimed.getPowerTick()));
		List<DefaultMGRecipe> magma = recipes.m_44013_(RecipeSerializersIFMT.MAGMA_MG);
		assertEquals("[250 mB minecraft:lava]", magma.get(0).getFluidItems().toString());
		assertTrue(magma.get(0).getInputItems().get(0).test(GeneratorsTest.item("minecraft:coal", 1)));
		assertTrue(magma.get(1).getFluidItems().isEmpty() && magma.get(1).getInputItems().isEmpty());
	}
	
	@Test
	void emptyOrTooLargeFluidsStopTheRecipe() throws Exception
	{
		var json = new LinkedHashMap<ResourceLocation, JsonObject>();
		var event = event(json);
		var empty = assertThrows(IllegalArgumentException.class, () -> event.recipe(MAGMA, 100, 40, EmptyFluidStackJS.INSTANCE));
		assertEquals("Input fluid 'fluid' can't be empty!", empty.getMessage());
		// 2147483648 mB does not fit an int, and the call throws ArithmeticException.
		assertThrows(ArithmeticException.class, () -> event.recipe(MAGMA, 100, 40, fluid("minecraft:lava", Integer.MAX_VALUE + 1L)));
		// Neither failed call left any JSON in the map.
		assertTrue(json.isEmpty());
	}
	
	@Test
	void recipesAreFoundByTheirFluidInput() throws Exception
	{
		var json = new LinkedHashMap<ResourceLocation, JsonObject>();
		var event = event(json);
		var lava = event.recipe(MAGMA, 100, 40, fluid("minecraft:lava", 250));
		event.recipe(CRIMED, "minecraft:crimson_fungus", 200, 40);
		// The 1000 mB query finds the 250 mB lava recipe, so amounts need not match; the crimed
		// recipe, which has no fluid, is not returned.
		assertEquals(List.of(lava.id), event.findRecipes(fluid("minecraft:lava", 1000)));
		assertEquals(List.of(), event.findRecipes(fluid("minecraft:water", 1000)));
	}
}
