// Stand-in for Minecraft's Ingredient: the set of items that a recipe input accepts.
package net.minecraft.world.item.crafting;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.function.Predicate;
import java.util.stream.StreamSupport;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;

public class Ingredient
		implements Predicate<ItemStack>
{
	private final Set<ResourceLocation> items = new LinkedHashSet<>();
	
	public static Ingredient of(String... items)
	{
		Ingredient ingredient = new Ingredient();
		for(String item : items)
			ingredient.items.add(new ResourceLocation(item));
		return ingredient;
	}
	
	/**
	 * Accepts a stack that is not empty and holds one of the items.
	 */
	@Override
	public boolean test(ItemStack stack)
	{
		return stack != null && !stack.isEmpty() && items.contains(stack.getItem());
	}
	
	/**
	 * One ingredient that accepts what any of the given ones accepts.
	 */
	public static Ingredient merge(Collection<Ingredient> ingredients)
	{
		Ingredient merged = new Ingredient();
		for(Ingredient ingredient : ingredients)
			merged.items.addAll(ingredient.items);
		return merged;
	}
	
	/**
	 * Reads {"item": id}, or an array of those.
	 */
	public static Ingredient m_43917_(JsonElement json)
	{
		if(json != null && json.isJsonArray())
			return merge(StreamSupport.stream(json.getAsJsonArray().spliterator(), false).map(Ingredient::m_43917_).toList());
		if(json == null || !json.isJsonObject() || !json.getAsJsonObject().has("item"))
			throw new JsonSyntaxException("Expected an item ingredient, got " + json);
		return of(json.getAsJsonObject().get("item").getAsString());
	}
	
	/**
	 * Writes the form that m_43917_ reads: one object for one item, an array for more.
	 */
	public JsonElement m_43942_()
	{
		JsonArray array = new JsonArray();
		for(ResourceLocation item : items)
		{
			JsonObject json = new JsonObject();
			json.addProperty("item", item.toString());
			array.add(json);
		}
		return array.size() == 1 ? array.get(0) : array;
	}
	
	public static Ingredient m_43940_(FriendlyByteBuf buf)
	{
		Ingredient ingredient = new Ingredient();
		for(int i = buf.m_130242_(); i > 0; i--)
			ingredient.items.add(new ResourceLocation(buf.readUtf()));
		return ingredient;
	}
	
	public void m_43923_(FriendlyByteBuf buf)
	{
		buf.m_130130_(items.size());
		for(ResourceLocation item : items)
			buf.writeUtf(item.toString());
	}
}
