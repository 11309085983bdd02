package org.evralor.fmt;

import com.buuz135.industrial.block.generator.mycelial.IMycelialGeneratorType;
import com.buuz135.industrial.block.generator.tile.MycelialGeneratorTile;
import com.google.gson.JsonObject;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Map;
import java.util.function.Consumer;

import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.fml.ModLoader;

import org.apache.commons.lang3.tuple.Pair;

/**
 * Plays the game's part for the tests: loads the mods, reloads a data pack that a test writes, syncs the client
 * and places generators.
 */
final class Hosts
{
	static void load() throws Exception
	{
		ModLoader.load();
	}
	
	static String single(String type, String item, int ticks, int power)
	{
		return "{\"type\":\"foregoing_mycelial_tweaks:" + type + "_mycelial_generator\",\"input\":{\"item\":\"" + item + "\"},\"ticks\":" + ticks + ",\"power\":" + power + "}";
	}
	
	/**
	 * A recipe of a fluid type; a null fluid or item leaves that key out.
	 */
	static String fluid(String type, String fluid, int amount, String item, int ticks, int power)
	{
		return "{\"type\":\"foregoing_mycelial_tweaks:" + type + "_mycelial_generator\","
				+ (fluid == null ? "" : "\"fluid\":\"{FluidName:\\\"" + fluid + "\\\",Amount:" + amount + "}\",")
				+ (item == null ? "" : "\"item\":{\"item\":\"" + item + "\"},")
				+ "\"ticks\":" + ticks + ",\"power\":" + power + "}";
	}
	
	/**
	 * Writes the files (recipe path to JSON) as data/test/recipes/<path>.json of a new pack and reloads it.
	 */
	static RecipeManager reload(RecipeManager recipes, Map<String, String> files, Consumer<Map<ResourceLocation, JsonObject>> scripts) throws Exception
	{
		load();
		Path pack = Files.createTempDirectory("pack");
		for(var file : files.entrySet())
		{
			Path path = pack.resolve("data/test/recipes/" + file.getKey() + ".json");
			Files.createDirectories(path.getParent());
			Files.writeString(path, file.getValue());
		}
		recipes.reload(pack, scripts);
		return recipes;
	}
	
	static RecipeManager reload(Map<String, String> files) throws Exception
	{
		return reload(new RecipeManager(), files, json -> {});
	}
	
	/**
	 * Sends the server's recipes to the client through bytes; gives the client's level.
	 */
	static Level sync(RecipeManager server)
	{
		FriendlyByteBuf buf = new FriendlyByteBuf();
		server.writeRecipes(buf);
		RecipeManager client = new RecipeManager();
		client.readRecipes(buf);
		return Minecraft.m_91087_().f_91073_ = new Level(client);
	}
	
	static MycelialGeneratorTile tile(IMycelialGeneratorType type, Level level)
	{
		var tile = new MycelialGeneratorTile(Pair.of(null, null), type, new BlockPos(0, 0, 0), new BlockState());
		tile.setLevel(level);
		return tile;
	}
	
	static void tick(MycelialGeneratorTile tile, Level level, int ticks)
	{
		for(int i = 0; i < ticks; i++)
		{
			tile.serverTick(level, new BlockPos(0, 0, 0), null, tile);
			level.tick();
		}
	}
	
	static ResourceLocation id(String path)
	{
		return new ResourceLocation("test", path);
	}
}
