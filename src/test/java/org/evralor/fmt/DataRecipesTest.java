/*
 * Loads a four-file pack through the mod's serializers and checks what each recipe holds and that
 * a broken file is skipped. It also checks that recipes survive the client sync unchanged and that
 * an exported recipe reads back the same. describe reduces a recipe to one string so that whole
 * recipes can be compared by value.
 */
package org.evralor.fmt;

import com.buuz135.industrial.block.generator.mycelial.IMycelialGeneratorType;

import java.util.Map;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.material.Fluid;
import net.minecraftforge.registries.ForgeRegistries;

import org.evralor.fmt.init.RecipeSerializersIFMT;
import org.evralor.fmt.recipes.DefaultMGRecipe;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

class DataRecipesTest
{
	static final Fluid LAVA = Fluid.of(new ResourceLocation("minecraft:lava"));
	
	static Map<String, String> pack()
	{
		// broken has ticks but no input; the asserts below show it is left out while the other
		// three load.
		return Map.of(
				"crimed", Hosts.single("crimed", "minecraft:crimson_fungus", 200, 40),
				"magma", Hosts.fluid("magma", "minecraft:lava", 250, "minecraft:coal", 100, 60),
				"slimey", Hosts.fluid("slimey", "industrialforegoing:pink_slime", 500, null, 50, 30),
				"broken", "{\"type\":\"foregoing_mycelial_tweaks:crimed_mycelial_generator\",\"ticks\":5}"
		);
	}
	
	/**
	 * The fields that a recipe is made of, in a form that compares by value.
	 */
	static String describe(DefaultMGRecipe r)
	{
		// Ingredients are rendered in their JSON form, e.g. [{"item":"minecraft:crimson_fungus"}],
		// so two separately loaded ingredients compare equal.
		return r.m_6423_() + " " + ForgeRegistries.RECIPE_SERIALIZERS.getKey(r.m_7707_()) + " " + r.getInputItems().stream().map(i -> i.m_43942_().toString()).toList()
				+ " " + r.getFluidItems() + " " + r.getTicks() + " " + r.getPowerTick();
	}
	
	@Test
	void dataPackRecipesLoadThroughTheirSerializersAndABrokenOneIsSkipped() throws Exception
	{
		var recipes = Hosts.reload(pack());
		assertEquals(3, recipes.getRecipeMap().size());
		assertFalse(recipes.m_44043_(Hosts.id("broken")).isPresent());
		
		var crimed = recipes.m_44013_(RecipeSerializersIFMT.CRIMED_MG).get(0);
		assertEquals("test:crimed foregoing_mycelial_tweaks:crimed_mycelial_generator [{\"item\":\"minecraft:crimson_fungus\"}] [] 200 40", describe(crimed));
		
		var magma = (DefaultMGRecipe) recipes.m_44043_(Hosts.id("magma")).orElseThrow();
		// m_6671_ gives the MAGMA_MG serializer object itself, the same object that StartTest
		// finds registered as a recipe type.
		assertSame(RecipeSerializersIFMT.MAGMA_MG, magma.m_6671_());
		assertSame(LAVA, magma.getFluidItems().get(0).getFluid());
		assertEquals(250, magma.getFluidItems().get(0).getAmount());
		assertEquals("[{\"item\":\"minecraft:coal\"}]", magma.getInputItems().stream().map(i -> i.m_43942_().toString()).toList().toString());
		assertEquals(100, magma.getTicks());
		assertEquals(60, magma.getPowerTick());
		
		var slimey = recipes.m_44013_(RecipeSerializersIFMT.SLIMEY_MG).get(0);
		// With no item key, the slimey recipe has no item inputs, only its 500 mB fluid.
		assertTrue(slimey.getInputItems().isEmpty());
		assertEquals("[500 mB industrialforegoing:pink_slime]", slimey.getFluidItems().toString());
	}
	
	@Test
	void syncedRecipesEqualTheServersOnes() throws Exception
	{
		var server = Hosts.reload(pack());
		var client = Hosts.sync(server).m_7465_();
		assertEquals(server.getRecipeMap().keySet(), client.getRecipeMap().keySet());
		for(var id : server.getRecipeMap().keySet())
			assertEquals(describe((DefaultMGRecipe) server.getRecipeMap().get(id)), describe((DefaultMGRecipe) client.getRecipeMap().get(id)));
	}
	
	@Test
	void exportedRecipeLoadsBackTheSame() throws Exception
	{
		var magma = (DefaultMGRecipe) Hosts.reload(pack()).m_44043_(Hosts.id("magma")).orElseThrow();
		var type = IMycelialGeneratorType.TYPES.get(6);
		// serialize writes the IF form of the recipe back to JSON with this mod's type key.
		// Reading that JSON with m_6729_ under the same id must give an equal describe string.
		var json = RecipeSerializersIFMT.MAGMA_MG.serialize(type, magma.toIF(type));
		assertEquals("foregoing_mycelial_tweaks:magma_mycelial_generator", json.get("type").getAsString());
		assertEquals(describe(magma), describe(RecipeSerializersIFMT.MAGMA_MG.m_6729_(magma.m_6423_(), json)));
	}
}
