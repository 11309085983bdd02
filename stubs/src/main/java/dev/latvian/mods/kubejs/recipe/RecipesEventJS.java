// Stand-in for KubeJS's recipe event: scripts make recipes by the registered schemas and find recipes by their
// inputs, in the recipe JSON of the reload under way.
package dev.latvian.mods.kubejs.recipe;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import dev.latvian.mods.kubejs.KubeJSPlugin;
import dev.latvian.mods.kubejs.recipe.component.ComponentRole;
import dev.latvian.mods.kubejs.recipe.schema.RecipeSchema;
import dev.latvian.mods.kubejs.recipe.schema.RegisterRecipeSchemasEvent;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.fml.ModLoader;

public class RecipesEventJS
{
	private static Map<ResourceLocation, RecipeSchema> schemas;
	
	private final Map<ResourceLocation, JsonObject> recipes;
	private int created;
	
	/**
	 * On first use, constructs the plugins that each loaded mod's kubejs.plugins.txt names and keeps the
	 * schemas that they register.
	 */
	public RecipesEventJS(Map<ResourceLocation, JsonObject> recipes) throws IOException, ReflectiveOperationException
	{
		this.recipes = recipes;
		if(schemas != null) return;
		RegisterRecipeSchemasEvent event = new RegisterRecipeSchemasEvent();
		for(ModLoader.ModInfo mod : ModLoader.getMods())
		{
			Path plugins = mod.root().resolve("kubejs.plugins.txt");
			if(Files.exists(plugins))
				for(String line : Files.readAllLines(plugins))
					if(!line.isBlank() && !line.startsWith("#"))
						((KubeJSPlugin) Class.forName(line.trim().split("\\s+")[0]).getConstructor().newInstance()).registerRecipeSchemas(event);
		}
		schemas = event.schemas;
	}
	
	/**
	 * As a script's event.recipes.<namespace>.<path>(args…): the arguments fill the schema's keys in order;
	 * trailing optional keys may be left out and are not written. Each value goes through its component's
	 * read, and one that its checkEmpty refuses stops the recipe with that message. The recipe joins those of
	 * the reload.
	 */
	public RecipeJS recipe(ResourceLocation type, Object... args)
	{
		RecipeSchema schema = schemas.get(type);
		if(schema == null) throw new IllegalArgumentException("No recipe schema " + type);
		RecipeJS recipe = new RecipeJS(new ResourceLocation("kubejs", "generated_" + created++));
		JsonObject json = new JsonObject();
		json.addProperty("type", type.toString());
		for(int i = 0; i < schema.keys.length; i++)
			if(i < args.length)
				write(recipe, json, schema.keys[i], args[i]);
			else if(schema.keys[i].optionalValue == null)
				throw new IllegalArgumentException("Missing value for '" + schema.keys[i].name + "'");
		recipes.put(recipe.id, json);
		return recipe;
	}
	
	private static <T> void write(RecipeJS recipe, JsonObject json, RecipeKey<T> key, Object arg)
	{
		T value = key.component.read(recipe, arg);
		String error = key.component.checkEmpty(key, value);
		if(!error.isEmpty()) throw new IllegalArgumentException(error);
		json.add(key.name, key.component.write(recipe, value));
	}
	
	/**
	 * As remove({input: match}) finds recipes: those of a registered schema where the JSON value of an input
	 * key, read by its component, is that input.
	 */
	public List<ResourceLocation> findRecipes(ReplacementMatch match)
	{
		List<ResourceLocation> found = new ArrayList<>();
		recipes.forEach((id, json) -> {
			RecipeSchema schema = json.has("type") ? schemas.get(new ResourceLocation(json.get("type").getAsString())) : null;
			if(schema == null) return;
			for(RecipeKey<?> key : schema.keys)
				if(key.component.role() == ComponentRole.INPUT && json.has(key.name) && isInput(new RecipeJS(id), key, json.get(key.name), match))
				{
					found.add(id);
					return;
				}
		});
		return found;
	}
	
	private static <T> boolean isInput(RecipeJS recipe, RecipeKey<T> key, JsonElement json, ReplacementMatch match)
	{
		return key.component.isInput(recipe, key.component.read(recipe, json), match);
	}
}
