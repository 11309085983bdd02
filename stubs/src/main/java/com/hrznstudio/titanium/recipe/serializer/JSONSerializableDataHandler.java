// Stand-in for Titanium's JSONSerializableDataHandler: a fluid stack in JSON as a string holding its NBT, such
// as "{FluidName:\"minecraft:lava\",Amount:250}".
package com.hrznstudio.titanium.recipe.serializer;

import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSyntaxException;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.material.Fluid;
import net.minecraftforge.fluids.FluidStack;

public class JSONSerializableDataHandler
{
	private static final Pattern FLUID = Pattern.compile("\\{FluidName:\"([^\"]+)\",Amount:(\\d+)}");
	
	public static JsonElement writeFluidStack(FluidStack fluid)
	{
		return new JsonPrimitive("{FluidName:\"" + fluid.getFluid() + "\",Amount:" + fluid.getAmount() + "}");
	}
	
	public static FluidStack readFluidStack(JsonElement json)
	{
		// Unlike Titanium, which parses any NBT here, this stub accepts only this exact key order,
		// without tag.
		Matcher m = FLUID.matcher(json.getAsString());
		if(!m.matches()) throw new JsonSyntaxException("Expected a fluid stack, got " + json);
		return new FluidStack(Fluid.of(new ResourceLocation(m.group(1))), Integer.parseInt(m.group(2)), null);
	}
}
