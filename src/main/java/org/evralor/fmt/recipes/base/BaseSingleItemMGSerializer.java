/*
 * Serializer whose JSON holds exactly one item ingredient under "input", plus ticks and power; the
 * recipe has no fluid.
 */
package org.evralor.fmt.recipes.base;

import com.buuz135.industrial.block.generator.mycelial.IMycelialGeneratorType;
import com.buuz135.industrial.plugin.jei.generator.MycelialGeneratorRecipe;
import com.google.gson.JsonObject;

import java.util.List;
import java.util.Objects;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.GsonHelper;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraftforge.registries.ForgeRegistries;

public class BaseSingleItemMGSerializer
		extends BaseMGSerializer
{
	@Override
	public JsonObject serialize(IMycelialGeneratorType type, MycelialGeneratorRecipe recipe)
	{
		JsonObject recipeJson = new JsonObject();
		recipeJson.addProperty("type", Objects.requireNonNull(ForgeRegistries.RECIPE_SERIALIZERS.getKey(this)).toString());
		// Expects at least one item slot with at least one ingredient, since get(0) throws on an
		// empty list; only that first ingredient is written.
		recipeJson.add("input", recipe.getInputItems().get(0).get(0).m_43942_());
		recipeJson.addProperty("ticks", recipe.getTicks());
		recipeJson.addProperty("power", recipe.getPowerTick());
		return recipeJson;
	}
	
	@Override
	protected MycelialGeneratorRecipe parse(JsonObject recipeJson)
	{
		// The fluid list is empty with no slots at all; "input" becomes the single item slot, and
		// ticks and power default to 0 when absent.
		return new MycelialGeneratorRecipe(
				List.of(
						List.of(Ingredient.m_43917_(recipeJson.get("input")))
				),
				List.of(),
				GsonHelper.m_13824_(recipeJson, "ticks", 0),
				GsonHelper.m_13824_(recipeJson, "power", 0)
		);
	}
}
