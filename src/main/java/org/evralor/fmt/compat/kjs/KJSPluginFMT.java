/*
 * Registers KubeJS recipe schemas for the mod's mycelial generator recipe types. Seven types share
 * one schema of a single item input, a tick count and a power value. Three types take the tick
 * count and power followed by an optional fluid and an optional item. Fluids go through a custom
 * component that reads and writes JSON in Titanium's fluid format, converting between the
 * Architectury and Forge fluid stack classes.
 */
package org.evralor.fmt.compat.kjs;

import com.google.gson.JsonElement;
import com.hrznstudio.titanium.recipe.serializer.JSONSerializableDataHandler;

import dev.architectury.fluid.FluidStack;
import dev.latvian.mods.kubejs.KubeJSPlugin;
import dev.latvian.mods.kubejs.fluid.EmptyFluidStackJS;
import dev.latvian.mods.kubejs.fluid.FluidLike;
import dev.latvian.mods.kubejs.fluid.FluidStackJS;
import dev.latvian.mods.kubejs.fluid.InputFluid;
import dev.latvian.mods.kubejs.item.InputItem;
import dev.latvian.mods.kubejs.recipe.RecipeJS;
import dev.latvian.mods.kubejs.recipe.RecipeKey;
import dev.latvian.mods.kubejs.recipe.ReplacementMatch;
import dev.latvian.mods.kubejs.recipe.component.ComponentRole;
import dev.latvian.mods.kubejs.recipe.component.ItemComponents;
import dev.latvian.mods.kubejs.recipe.component.NumberComponent;
import dev.latvian.mods.kubejs.recipe.component.RecipeComponent;
import dev.latvian.mods.kubejs.recipe.schema.RecipeSchema;
import dev.latvian.mods.kubejs.recipe.schema.RegisterRecipeSchemasEvent;

import org.evralor.fmt.IndustrialForegoingMycelialTweaks;

public class KJSPluginFMT
		extends KubeJSPlugin
{
	/**
	 * An input-fluid component used only by the optional-fluid schema below. Reading and writing
	 * go through Titanium's fluid JSON format, while priority is delegated to the recipe's default
	 * input-fluid check.
	 */
	RecipeComponent<InputFluid> INPUT_FLUID_STRING = new RecipeComponent<>()
	{
		@Override
		public String componentType()
		{
			return "input_fluid";
		}
		
		@Override
		public ComponentRole role()
		{
			return ComponentRole.INPUT;
		}
		
		@Override
		public Class<?> componentClass()
		{
			return InputFluid.class;
		}
		
		@Override
		public JsonElement write(RecipeJS recipe, InputFluid value)
		{
			// Only FluidStackJS values get Titanium's format; any other InputFluid is written by
			// the recipe's default writer.
			if(value instanceof FluidStackJS fjs)
			{
				FluidStack fs = fjs.getFluidStack();
				// Amounts are long on the Architectury side. Math.toIntExact throws
				// ArithmeticException above Integer.MAX_VALUE; for example, an amount of
				// 3000000000 fails here.
				return JSONSerializableDataHandler.writeFluidStack(new net.minecraftforge.fluids.FluidStack(fs.getFluid(), Math.toIntExact(fs.getAmount()), fs.getTag()));
			}
			return recipe.writeInputFluid(value);
		}
		
		@Override
		public InputFluid read(RecipeJS recipe, Object from)
		{
			// JSON input is decoded with Titanium's reader and rewrapped as a FluidStackJS. Any
			// other kind of value falls through to the recipe's default reader.
			if(from instanceof JsonElement elem)
			{
				net.minecraftforge.fluids.FluidStack fs = JSONSerializableDataHandler.readFluidStack(elem);
				return FluidStackJS.of(FluidStack.create(fs.getFluid(), fs.getAmount(), fs.getTag()));
			}
			return recipe.readInputFluid(from);
		}
		
		@Override
		public boolean hasPriority(RecipeJS recipe, Object from)
		{
			return recipe.inputFluidHasPriority(from);
		}
		
		@Override
		public boolean isInput(RecipeJS recipe, InputFluid value, ReplacementMatch match)
		{
			// Only FluidLike replacement matches can select this input; any other match type
			// returns false.
			return match instanceof FluidLike m && value.matches(m);
		}
		
		@Override
		public String checkEmpty(RecipeKey<InputFluid> key, InputFluid value)
		{
			// An empty string means the value is accepted. A non-empty string is the error
			// reported for that key.
			return value.kjs$isEmpty() ? "Input fluid '" + key.name + "' can't be empty!" : "";
		}
		
		@Override
		public String toString()
		{
			return componentType();
		}
	};
	
	@Override
	public void registerRecipeSchemas(RegisterRecipeSchemasEvent event)
	{
		// Key order is the positional argument order: input, then ticks, then power.
		RecipeSchema singleItem = new RecipeSchema(ItemComponents.INPUT.key("input"), NumberComponent.INT.key("ticks"), NumberComponent.INT.key("power"));
		
		event.register(IndustrialForegoingMycelialTweaks.id("crimed_mycelial_generator"), singleItem);
		event.register(IndustrialForegoingMycelialTweaks.id("death_mycelial_generator"), singleItem);
		event.register(IndustrialForegoingMycelialTweaks.id("ender_mycelial_generator"), singleItem);
		event.register(IndustrialForegoingMycelialTweaks.id("explosive_mycelial_generator"), singleItem);
		event.register(IndustrialForegoingMycelialTweaks.id("frosty_mycelial_generator"), singleItem);
		event.register(IndustrialForegoingMycelialTweaks.id("halitosis_mycelial_generator"), singleItem);
		event.register(IndustrialForegoingMycelialTweaks.id("nether_star_mycelial_generator"), singleItem);
		
		// ticks and power come first so the optional keys can be left off the end of a positional
		// call. A missing fluid defaults to the empty fluid and a missing item to the empty item,
		// so a recipe may use either input or both.
		RecipeSchema maybeFluidAndMaybeItem = new RecipeSchema(
				NumberComponent.INT.key("ticks"),
				NumberComponent.INT.key("power"),
				INPUT_FLUID_STRING.key("fluid").optional(EmptyFluidStackJS.INSTANCE),
				ItemComponents.INPUT.key("item").optional(InputItem.EMPTY)
		);
		
		event.register(IndustrialForegoingMycelialTweaks.id("magma_mycelial_generator"), maybeFluidAndMaybeItem);
		event.register(IndustrialForegoingMycelialTweaks.id("meatallurgic_mycelial_generator"), maybeFluidAndMaybeItem);
		event.register(IndustrialForegoingMycelialTweaks.id("slimey_mycelial_generator"), maybeFluidAndMaybeItem);
	}
}
