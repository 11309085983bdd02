// Stand-in for KubeJS's RecipeJS: one recipe that a script makes, with KubeJS's own fluid form.
package dev.latvian.mods.kubejs.recipe;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import dev.latvian.mods.kubejs.fluid.FluidLike;
import dev.latvian.mods.kubejs.fluid.FluidStackJS;
import dev.latvian.mods.kubejs.fluid.InputFluid;

import net.minecraft.resources.ResourceLocation;

public class RecipeJS
{
	public final ResourceLocation id;
	
	public RecipeJS(ResourceLocation id)
	{
		this.id = id;
	}
	
	/**
	 * KubeJS's own form of a fluid input: {"fluid": id, "amount": n}.
	 */
	public JsonElement writeInputFluid(InputFluid value)
	{
		FluidLike fluid = (FluidLike) value;
		JsonObject json = new JsonObject();
		json.addProperty("fluid", fluid.kjs$getFluid().toString());
		json.addProperty("amount", fluid.kjs$getAmount());
		return json;
	}
	
	public InputFluid readInputFluid(Object from)
	{
		return FluidStackJS.of(from);
	}
	
	public boolean inputFluidHasPriority(Object from)
	{
		return from instanceof InputFluid;
	}
}
