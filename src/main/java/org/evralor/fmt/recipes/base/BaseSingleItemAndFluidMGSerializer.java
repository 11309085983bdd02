/*
 * Serializer whose JSON holds an optional single item under "item", an optional single fluid under
 * "fluid", and ticks and power. Writing walks the generator's inputs and emits the first entry of
 * each matching slot; reading yields one item slot and one fluid slot, empty where the key is
 * absent.
 */
package org.evralor.fmt.recipes.base;

import com.buuz135.industrial.block.generator.mycelial.IMycelialGeneratorType;
import com.buuz135.industrial.plugin.jei.generator.MycelialGeneratorRecipe;
import com.google.gson.JsonObject;
import com.hrznstudio.titanium.recipe.serializer.JSONSerializableDataHandler;

import java.util.List;
import java.util.Objects;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.GsonHelper;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraftforge.fluids.FluidStack;
import net.minecraftforge.registries.ForgeRegistries;

public class BaseSingleItemAndFluidMGSerializer
		extends BaseMGSerializer
{
	@Override
	public JsonObject serialize(IMycelialGeneratorType type, MycelialGeneratorRecipe recipe)
	{
		JsonObject recipeJson = new JsonObject();
		// requireNonNull throws if this serializer has no registry key.
		recipeJson.addProperty("type", Objects.requireNonNull(ForgeRegistries.RECIPE_SERIALIZERS.getKey(this)).toString());
		var slots = type.getInputs();
		// i is the generator input position, used to pick slot i from the recipe's item or fluid
		// lists; a short or empty slot writes nothing.
		for(int i = 0; i < slots.length; i++)
		{
			switch(slots[i])
			{
				case SLOT -> {
					// Only the first ingredient of the slot is written; if a type has several SLOT
					// inputs, a later one replaces an earlier "item".
					if((recipe.getInputItems().size() > i) && !recipe.getInputItems().get(i).isEmpty())
						recipeJson.add("item", recipe.getInputItems().get(i).get(0).m_43942_());
				}
				case TANK -> {
					if((recipe.getFluidItems().size() > i) && !recipe.getFluidItems().get(i).isEmpty())
						recipeJson.add("fluid", JSONSerializableDataHandler.writeFluidStack(recipe.getFluidItems().get(i).get(0)));
				}
			}
		}
		recipeJson.addProperty("ticks", recipe.getTicks());
		recipeJson.addProperty("power", recipe.getPowerTick());
		return recipeJson;
	}
	
	@Override
	protected MycelialGeneratorRecipe parse(JsonObject recipeJson)
	{
		// A missing "item" or "fluid" gives one empty slot, and missing ticks or power default to
		// 0; {"fluid": …, "ticks": 200} gives items [[]], fluids [[fluid]], 200 ticks and power 0.
		return new MycelialGeneratorRecipe(
				List.of(recipeJson.has("item") ? List.of(Ingredient.m_43917_(recipeJson.get("item"))) : List.of()),
				List.of(recipeJson.has("fluid") ? List.of(JSONSerializableDataHandler.readFluidStack(recipeJson.get("fluid"))) : List.of()),
				GsonHelper.m_13824_(recipeJson, "ticks", 0),
				GsonHelper.m_13824_(recipeJson, "power", 0)
		);
	}
}
