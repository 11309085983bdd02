/*
 * Reads generator recipes straight from JSON with a serializer's m_6729_, outside any reload, and
 * checks what missing keys turn into.
 */
package org.evralor.fmt;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;

import org.evralor.fmt.init.RecipeSerializersIFMT;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

class RecipeSerializersTest
{
	private static JsonObject json(String text)
	{
		return JsonParser.parseString(text).getAsJsonObject();
	}
	
	@Test
	void singleItemJsonGivesItsRecipe()
	{
		var recipe = RecipeSerializersIFMT.CRIMED_MG.m_6729_(Hosts.id("a"), json(Hosts.single("crimed", "minecraft:crimson_fungus", 200, 40)));
		assertTrue(recipe.getInputItems().get(0).test(new ItemStack(new ResourceLocation("minecraft:crimson_fungus"), 1)));
		assertFalse(recipe.getInputItems().get(0).test(new ItemStack(new ResourceLocation("minecraft:coal"), 1)));
		assertEquals(200, recipe.getTicks());
		assertEquals(40, recipe.getPowerTick());
		// JSON with no type or ticks key still reads, giving 0 ticks.
		assertEquals(0, RecipeSerializersIFMT.CRIMED_MG.m_6729_(Hosts.id("b"), json("{\"input\":{\"item\":\"minecraft:coal\"},\"power\":4}")).getTicks());
	}
	
	@Test
	void fluidTypeJsonWithoutItemOrFluidGivesEmptyLists()
	{
		// A magma recipe with only ticks reads with no item, no fluid and 0 power.
		var recipe = RecipeSerializersIFMT.MAGMA_MG.m_6729_(Hosts.id("a"), json("{\"ticks\":10}"));
		assertTrue(recipe.getInputItems().isEmpty());
		assertTrue(recipe.getFluidItems().isEmpty());
		assertEquals(10, recipe.getTicks());
		assertEquals(0, recipe.getPowerTick());
	}
}
