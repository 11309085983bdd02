/*
 * Checks the changes the mod's mixins make. Each of the ten generator types gains mgSerializer and
 * has no built-in recipes, toIF keeps the recipe id, and FluidTankAccessor exposes a tank's
 * validator.
 */
package org.evralor.fmt;

import com.buuz135.industrial.block.generator.mycelial.IMycelialGeneratorType;

import java.util.List;
import java.util.function.Predicate;

import net.minecraftforge.fluids.FluidStack;
import net.minecraftforge.fluids.capability.templates.FluidTank;

import org.evralor.fmt.api.ILevelAwareMycelialGeneratorType;
import org.evralor.fmt.api.IMycelialGeneratorRecipeWithId;
import org.evralor.fmt.init.RecipeSerializersIFMT;
import org.evralor.fmt.mixins.FluidTankAccessor;
import org.evralor.fmt.recipes.DefaultMGRecipe;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * Passes only when the Mixin agent has applied the mod's mixins.
 */
class MixinTest
{
	@Test
	void everyTypeRunsOnItsOwnSerializerWithoutBuiltInRecipes() throws Exception
	{
		assertEquals(10, IMycelialGeneratorType.TYPES.size());
		for(IMycelialGeneratorType type : IMycelialGeneratorType.TYPES)
		{
			assertTrue(type instanceof ILevelAwareMycelialGeneratorType, type.getName());
			// The serializer field is looked up by name; for example, type crimed gives
			// RecipeSerializersIFMT.CRIMED_MG.
			Object field = RecipeSerializersIFMT.class.getField(type.getName().toUpperCase() + "_MG").get(null);
			assertSame(field, ((ILevelAwareMycelialGeneratorType) type).mgSerializer());
			assertTrue(type.getRecipes().isEmpty());
		}
	}
	
	@Test
	void toIFCarriesTheRecipeId()
	{
		var recipe = new DefaultMGRecipe(RecipeSerializersIFMT.CRIMED_MG, Hosts.id("a"), null, List.of(), List.of(), 1, 1);
		var foregoing = recipe.toIF(IMycelialGeneratorType.TYPES.get(0));
		assertEquals(Hosts.id("a"), ((IMycelialGeneratorRecipeWithId) foregoing).getMGId());
	}
	
	@Test
	void tankValidatorReadsBackThroughTheAccessor()
	{
		Predicate<FluidStack> validator = FluidStack::isEmpty;
		FluidTank tank = new FluidTank(1000).setValidator(validator);
		// assertSame shows that the accessor returns the very predicate object that setValidator
		// stored.
		assertSame(validator, ((FluidTankAccessor) tank).getValidator());
	}
}
