/*
 * Drives the CraftTweaker Crimed and Magma manager methods through ScriptRunner.call on a reloaded
 * RecipeManager. After each add or remove call, it checks by the sorted ids left which recipes
 * remain and what they hold.
 */
package org.evralor.fmt;

import com.blamejared.crafttweaker.impl.script.ScriptRunner;

import java.util.List;
import java.util.Map;

import net.minecraft.world.item.crafting.RecipeManager;

import org.evralor.fmt.init.RecipeSerializersIFMT;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

class CraftTweakerTest
{
	static final String CRIMED = "mods.industrial_foregoing.mycelial.Crimed.", MAGMA = "mods.industrial_foregoing.mycelial.Magma.";
	
	/**
	 * Sorting the id strings lets the asserts compare lists whatever order the map keeps.
	 */
	static List<String> ids(RecipeManager recipes)
	{
		return recipes.getRecipeMap().keySet().stream().map(Object::toString).sorted().toList();
	}
	
	@Test
	void itemManagerAddsAndRemovesByIdByItemAndAll() throws Exception
	{
		// test:death has the death type, and as the asserts below show, none of the Crimed calls
		// take it, not even removeAll.
		var recipes = Hosts.reload(Map.of("death", Hosts.single("death", "minecraft:rotten_flesh", 1, 1)));
		ScriptRunner.call(recipes, CRIMED + "add", "fungus", "<item:minecraft:crimson_fungus>", 10, 5);
		ScriptRunner.call(recipes, CRIMED + "add", "coal", "<item:minecraft:coal>", 3, 7);
		var fungus = recipes.m_44013_(RecipeSerializersIFMT.CRIMED_MG).get(0);
		assertEquals("crafttweaker:fungus", fungus.m_6423_().toString());
		assertEquals(10, fungus.getTicks());
		
		// A bare name with no namespace matches nothing, so all three recipes remain; the full id
		// on the next call does remove it.
		ScriptRunner.call(recipes, CRIMED + "remove", "fungus");
		assertEquals(List.of("crafttweaker:coal", "crafttweaker:fungus", "test:death"), ids(recipes));
		ScriptRunner.call(recipes, CRIMED + "remove", "crafttweaker:fungus");
		assertEquals(List.of("crafttweaker:coal", "test:death"), ids(recipes));
		ScriptRunner.call(recipes, CRIMED + "add", "fungus", "<item:minecraft:crimson_fungus>", 10, 5);
		// Removing by item bracket drops the recipe that takes coal, here crafttweaker:coal.
		ScriptRunner.call(recipes, CRIMED + "remove", "<item:minecraft:coal>");
		assertEquals(List.of("crafttweaker:fungus", "test:death"), ids(recipes));
		ScriptRunner.call(recipes, CRIMED + "removeAll");
		assertEquals(List.of("test:death"), ids(recipes));
	}
	
	@Test
	void fluidManagerAddsFluidItemOrBothAndRemovesByFluidWhateverTheAmount() throws Exception
	{
		var recipes = Hosts.reload(Map.of());
		// The four forms are fluid only, fluid and item, item only, and a second fluid. Item-only
		// recipes get an empty fluid list and fluid-only ones an empty item list, as the two
		// asserts below show.
		ScriptRunner.call(recipes, MAGMA + "add", "lava", "<fluid:minecraft:lava> * 250", 10, 5);
		ScriptRunner.call(recipes, MAGMA + "add", "both", "<fluid:minecraft:lava> * 500", "<item:minecraft:coal>", 10, 5);
		ScriptRunner.call(recipes, MAGMA + "add", "coal", "<item:minecraft:coal>", 10, 5);
		ScriptRunner.call(recipes, MAGMA + "add", "water", "<fluid:minecraft:water> * 100", 10, 5);
		var added = recipes.m_44013_(RecipeSerializersIFMT.MAGMA_MG);
		assertEquals("[250 mB minecraft:lava] [500 mB minecraft:lava] [] [100 mB minecraft:water]",
				added.stream().map(r -> r.getFluidItems().toString()).reduce((a, b) -> a + " " + b).orElseThrow());
		assertEquals(List.of(0, 1, 1, 0), added.stream().map(r -> r.getInputItems().size()).toList());
		
		// The 1 mB amount is ignored: both lava recipes, at 250 and at 500 mB, are removed,
		// leaving coal and water.
		ScriptRunner.call(recipes, MAGMA + "remove", "<fluid:minecraft:lava> * 1");
		assertEquals(List.of("crafttweaker:coal", "crafttweaker:water"), ids(recipes));
		assertTrue(recipes.m_44013_(RecipeSerializersIFMT.MAGMA_MG).get(0).getInputItems().get(0).test(GeneratorsTest.item("minecraft:coal", 1)));
	}
}
