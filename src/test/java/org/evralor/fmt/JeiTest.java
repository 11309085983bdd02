/*
 * Syncs a three-recipe pack to the client, starts JEI and checks what its mycelial categories
 * list. The crimed category lists the two data recipes by their pack ids, and the magma recipe
 * holds one entry per input slot.
 */
package org.evralor.fmt;

import com.buuz135.industrial.plugin.jei.generator.MycelialGeneratorRecipe;

import java.util.List;
import java.util.Map;

import mezz.jei.JeiStarter;
import mezz.jei.api.recipe.category.IRecipeCategory;

import net.minecraft.resources.ResourceLocation;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;

class JeiTest
{
	@Test
	void jeiShowsTheClientsDataRecipesUnderTheirIds() throws Exception
	{
		Hosts.sync(Hosts.reload(Map.of(
				"fungus", Hosts.single("crimed", "minecraft:crimson_fungus", 10, 5),
				"coal", Hosts.single("crimed", "minecraft:coal", 3, 7),
				"lava", Hosts.fluid("magma", "minecraft:lava", 250, "minecraft:coal", 2, 50))));
		var jei = JeiStarter.start();
		
		var crimed = new ResourceLocation("industrialforegoing", "mycelial_crimed");
		@SuppressWarnings("unchecked")
		var category = (IRecipeCategory<MycelialGeneratorRecipe>) jei.getCategory(crimed);
		assertEquals(List.of(Hosts.id("coal"), Hosts.id("fungus")), jei.getRecipes(crimed).stream().map(r -> category.getRegistryName((MycelialGeneratorRecipe) r)).toList());
		
		var magma = (MycelialGeneratorRecipe) jei.getRecipes(new ResourceLocation("industrialforegoing", "mycelial_magma")).get(0);
		// The first slot, the tank, has no item and the second has the coal; the fluid lists
		// mirror that, with 250 mB lava and then nothing.
		assertEquals(List.of(0, 1), magma.getInputItems().stream().map(List::size).toList());
		assertEquals("[[250 mB minecraft:lava], []]", magma.getFluidItems().toString());
	}
}
