/*
 * Runs the mod once on the data pack folder named by args[0] and prints each stage. main loads the
 * mods and reloads a server RecipeManager from the pack, with a RecipesEventJS call adding a
 * crimed recipe; it then adds a magma recipe through CraftTweaker and prints the server's recipe
 * ids. Those recipes are copied through a FriendlyByteBuf into a client RecipeManager and the
 * client's level is set before JEI starts, the order JeiTest also keeps. Last it places a crimed
 * and a magma generator, feeds them, and ticks each through run until its energy stops rising.
 */
import com.blamejared.crafttweaker.impl.script.ScriptRunner;
import com.buuz135.industrial.block.generator.mycelial.IMycelialGeneratorType;
import com.buuz135.industrial.block.generator.tile.MycelialGeneratorTile;
import com.buuz135.industrial.plugin.jei.generator.MycelialGeneratorRecipe;
import com.hrznstudio.titanium.component.fluid.SidedFluidTankComponent;
import com.hrznstudio.titanium.component.inventory.SidedInventoryComponent;

import dev.latvian.mods.kubejs.recipe.RecipesEventJS;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import mezz.jei.JeiStarter;
import mezz.jei.api.recipe.category.IRecipeCategory;

import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.Fluid;
import net.minecraftforge.fluids.FluidStack;
import net.minecraftforge.fluids.capability.IFluidHandler;
import net.minecraftforge.fml.ModLoader;

import org.apache.commons.lang3.tuple.Pair;
import org.evralor.fmt.IndustrialForegoingMycelialTweaks;
import org.evralor.fmt.mixins.MycelialGeneratorTileAccessor;

/**
 * Plays the game's part, and that of Forge, Industrial Foregoing, JEI, CraftTweaker and KubeJS through their
 * stand-ins, to run the mod on the data pack folder given as the argument, printing what happens.
 */
public class Example
{
	public static void main(String[] args) throws Exception
	{
		// Loading comes first because it registers the mod's recipe serializers, as StartTest
		// checks.
		ModLoader.load().forEach(mod -> System.out.println("Loaded mod " + mod.modId()));
		
		RecipeManager server = new RecipeManager();
		// The callback receives the pack's recipe JSON keyed by id, and recipes a script adds
		// there load alongside the pack's files, as KubeJSTest checks.
		server.reload(Path.of(args[0]), json -> {
			try
			{
				// Arguments are item, ticks, then power per tick, so each warped fungus would give
				// 60 × 10 = 600 FE, the same ticks × power product GeneratorsTest checks for its
				// fungus.
				new RecipesEventJS(json).recipe(IndustrialForegoingMycelialTweaks.id("crimed_mycelial_generator"), "minecraft:warped_fungus", 60, 10);
			}
			catch(Exception e)
			{
				// The callback is a Consumer, which cannot throw checked exceptions, so any
				// failure is rethrown unchecked and ends the run.
				throw new IllegalStateException(e);
			}
		});
		// A name given here becomes crafttweaker:<name>, as CraftTweakerTest checks, so this
		// recipe is listed as crafttweaker:water_and_ice.
		ScriptRunner.call(server, "mods.industrial_foregoing.mycelial.Magma.add", "water_and_ice", "<fluid:minecraft:water> * 500", "<item:minecraft:ice>", 40, 10);
		System.out.println("Server recipes: " + server.getRecipeMap().keySet());
		
		FriendlyByteBuf buf = new FriendlyByteBuf();
		server.writeRecipes(buf);
		RecipeManager client = new RecipeManager();
		client.readRecipes(buf);
		Minecraft.m_91087_().f_91073_ = new Level(client);
		
		JeiStarter jei = JeiStarter.start();
		for(IMycelialGeneratorType type : IMycelialGeneratorType.TYPES)
		{
			ResourceLocation uid = new ResourceLocation("industrialforegoing", "mycelial_" + type.getName());
			@SuppressWarnings("unchecked")
			IRecipeCategory<MycelialGeneratorRecipe> category = (IRecipeCategory<MycelialGeneratorRecipe>) jei.getCategory(uid);
			List<ResourceLocation> shown = new ArrayList<>();
			for(Object recipe : jei.getRecipes(uid))
				shown.add(category.getRegistryName((MycelialGeneratorRecipe) recipe));
			// A category with no recipes prints nothing.
			if(!shown.isEmpty()) System.out.println("JEI " + uid + ": " + shown);
		}
		
		Level level = new Level(server);
		MycelialGeneratorTile crimed = place(IMycelialGeneratorType.TYPES.get(0), level);
		insert(crimed, 0, "minecraft:crimson_fungus", 2);
		// The slot's filter accepts only recipe inputs (see GeneratorsTest), so the stick is
		// refused unless some crimed recipe uses sticks.
		insert(crimed, 0, "minecraft:stick", 1);
		run("Crimed", crimed, level, 0);
		
		MycelialGeneratorTile magma = place(IMycelialGeneratorType.TYPES.get(6), level);
		// For fluid types, input 0 is the tank and input 1 is the item slot, which is why 1 is
		// passed to insert and run below.
		SidedFluidTankComponent<?> tank = (SidedFluidTankComponent<?>) ((MycelialGeneratorTileAccessor) magma).getInputs()[0];
		// fill returns the amount accepted: 0 unless a magma recipe uses lava, because the filter
		// built in place admits only recipe fluids.
		int filled = tank.fill(new FluidStack(Fluid.of(new ResourceLocation("minecraft:lava")), 1000, null), IFluidHandler.FluidAction.EXECUTE);
		System.out.println("Magma generator's tank took " + filled + " mB minecraft:lava");
		insert(magma, 1, "minecraft:magma_block", 3);
		run("Magma", magma, level, 1);
		System.out.println("Magma generator's tank holds " + tank.getFluid());
	}
	
	/**
	 * Places a generator and ticks it five times, as the game does before a player can reach it: its filters
	 * are built on one of those ticks.
	 */
	private static MycelialGeneratorTile place(IMycelialGeneratorType type, Level level)
	{
		MycelialGeneratorTile tile = new MycelialGeneratorTile(Pair.of(null, null), type, new BlockPos(0, 64, 0), new BlockState());
		tile.setLevel(level);
		for(int i = 0; i < 5; i++)
		{
			tile.serverTick(level, null, null, tile);
			level.tick();
		}
		return tile;
	}
	
	private static SidedInventoryComponent<?> slot(MycelialGeneratorTile tile, int input)
	{
		return (SidedInventoryComponent<?>) ((MycelialGeneratorTileAccessor) tile).getInputs()[input];
	}
	
	private static void insert(MycelialGeneratorTile tile, int input, String item, int count)
	{
		// insertItem returns what it could not take, so a stack that is only partly taken also
		// prints as refused.
		boolean taken = slot(tile, input).insertItem(0, new ItemStack(new ResourceLocation(item), count)).isEmpty();
		System.out.println((taken ? "Slot took " : "Slot refused ") + count + " " + item);
	}
	
	/**
	 * Ticks the generator until a tick makes no energy, then prints the energy made and what its slot holds.
	 */
	private static void run(String name, MycelialGeneratorTile tile, Level level, int input)
	{
		int ticks = 0;
		long before;
		do
		{
			before = tile.getEnergy();
			tile.serverTick(level, null, null, tile);
			level.tick();
			ticks++;
		}
		while(tile.getEnergy() != before);
		System.out.println(name + " generator made " + tile.getEnergy() + " FE in " + (ticks - 1) + " ticks; its slot holds " + slot(tile, input).getStackInSlot(0));
	}
}
