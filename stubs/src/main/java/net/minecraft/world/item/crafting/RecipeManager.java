// Stand-in for Minecraft's RecipeManager: loads data-pack recipes through their serializers, and sends them to
// a client as the server does.
package net.minecraft.world.item.crafting;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.function.Consumer;
import java.util.logging.Logger;
import java.util.stream.Stream;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public class RecipeManager
{
	private static final Logger LOGGER = Logger.getLogger("RecipeManager");
	
	/**
	 * Replaced by a new map on each reload or sync, never changed in place by them.
	 */
	private Map<ResourceLocation, Recipe<?>> recipes = new LinkedHashMap<>();
	
	/**
	 * The recipes of that type, in the order they were loaded.
	 */
	@SuppressWarnings("unchecked")
	public <T extends Recipe<?>> List<T> m_44013_(RecipeType<T> type)
	{
		return recipes.values().stream().filter(r -> r.m_6671_() == type).map(r -> (T) r).toList();
	}
	
	public Optional<? extends Recipe<?>> m_44043_(ResourceLocation id)
	{
		return Optional.ofNullable(recipes.get(id));
	}
	
	public Map<ResourceLocation, Recipe<?>> getRecipeMap()
	{
		return recipes;
	}
	
	/**
	 * Reloads as the server does: reads each data/<namespace>/recipes/<path>.json of the pack as the recipe
	 * <namespace>:<path>, lets the scripts edit that JSON, reads each through the serializer that its "type"
	 * names, and puts the new map in place. A file that fails is logged and skipped.
	 */
	public void reload(Path pack, Consumer<Map<ResourceLocation, JsonObject>> scripts) throws IOException
	{
		Map<ResourceLocation, JsonObject> json = new LinkedHashMap<>();
		try(Stream<Path> files = Files.exists(pack.resolve("data")) ? Files.walk(pack.resolve("data")) : Stream.empty())
		{
			for(Path file : files.filter(f -> f.toString().endsWith(".json")).sorted().toList())
			{
				Path relative = pack.resolve("data").relativize(file);
				if(relative.getNameCount() < 3 || !relative.getName(1).toString().equals("recipes")) continue;
				String path = relative.subpath(2, relative.getNameCount()).toString().replace('\\', '/');
				ResourceLocation id = new ResourceLocation(relative.getName(0).toString(), path.substring(0, path.length() - 5));
				try
				{
					json.put(id, JsonParser.parseString(Files.readString(file)).getAsJsonObject());
				}
				catch(RuntimeException e)
				{
					LOGGER.warning("Couldn't parse recipe " + id + ": " + e);
				}
			}
		}
		scripts.accept(json);
		Map<ResourceLocation, Recipe<?>> loaded = new LinkedHashMap<>();
		json.forEach((id, recipe) -> {
			try
			{
				RecipeSerializer<?> serializer = ForgeRegistries.RECIPE_SERIALIZERS.getValue(new ResourceLocation(recipe.get("type").getAsString()));
				if(serializer == null) throw new JsonSyntaxException("Unknown recipe type " + recipe.get("type"));
				loaded.put(id, serializer.m_6729_(id, recipe));
			}
			catch(RuntimeException e)
			{
				LOGGER.warning("Couldn't load recipe " + id + ": " + e);
			}
		});
		recipes = loaded;
	}
	
	/**
	 * Writes each recipe as the server sends it to a client: its serializer's id, its id, then the
	 * serializer's own bytes.
	 */
	@SuppressWarnings({"unchecked", "rawtypes"})
	public void writeRecipes(FriendlyByteBuf buf)
	{
		buf.m_130130_(recipes.size());
		for(Recipe<?> recipe : recipes.values())
		{
			buf.writeUtf(ForgeRegistries.RECIPE_SERIALIZERS.getKey(recipe.m_7707_()).toString());
			buf.writeUtf(recipe.m_6423_().toString());
			((RecipeSerializer) recipe.m_7707_()).m_6178_(buf, recipe);
		}
	}
	
	/**
	 * Reads what writeRecipes wrote, each through the serializer of that id, and puts them in place, as the
	 * client does.
	 */
	public void readRecipes(FriendlyByteBuf buf)
	{
		Map<ResourceLocation, Recipe<?>> read = new LinkedHashMap<>();
		for(int i = buf.m_130242_(); i > 0; i--)
		{
			RecipeSerializer<?> serializer = ForgeRegistries.RECIPE_SERIALIZERS.getValue(new ResourceLocation(buf.readUtf()));
			ResourceLocation id = new ResourceLocation(buf.readUtf());
			read.put(id, serializer.m_8005_(id, buf));
		}
		recipes = read;
	}
}
