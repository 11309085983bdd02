/*
 * Ticks placed generators against data pack recipes and checks energy, item and fluid use, which
 * recipe is chosen, and when the input filters accept something. Each test reloads a pack, wraps
 * its RecipeManager in a Level, places a tile with Hosts.tile and advances it with Hosts.tick. The
 * filters are not built until the first tick, which is why running ticks once before returning.
 */
package org.evralor.fmt;

import com.buuz135.industrial.block.generator.mycelial.IMycelialGeneratorType;
import com.buuz135.industrial.block.generator.tile.MycelialGeneratorTile;
import com.hrznstudio.titanium.component.fluid.SidedFluidTankComponent;
import com.hrznstudio.titanium.component.inventory.SidedInventoryComponent;

import java.util.Map;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.material.Fluid;
import net.minecraftforge.fluids.FluidStack;
import net.minecraftforge.fluids.capability.IFluidHandler;

import org.evralor.fmt.mixins.MycelialGeneratorTileAccessor;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

class GeneratorsTest
{
	static final IMycelialGeneratorType CRIMED = IMycelialGeneratorType.TYPES.get(0), MAGMA = IMycelialGeneratorType.TYPES.get(6);
	
	static ItemStack item(String id, int count)
	{
		return new ItemStack(new ResourceLocation(id), count);
	}
	
	static FluidStack fluid(String id, int amount)
	{
		return new FluidStack(Fluid.of(new ResourceLocation(id)), amount, null);
	}
	
	static SidedInventoryComponent<?> slot(MycelialGeneratorTile tile, int index)
	{
		return (SidedInventoryComponent<?>) ((MycelialGeneratorTileAccessor) tile).getInputs()[index];
	}
	
	/**
	 * Fluid types keep the tank as input 0 and the item slot as input 1.
	 */
	static SidedFluidTankComponent<?> tank(MycelialGeneratorTile tile)
	{
		return (SidedFluidTankComponent<?>) ((MycelialGeneratorTileAccessor) tile).getInputs()[0];
	}
	
	/**
	 * A generator of that type placed in the level and ticked once, which builds its filters.
	 */
	static MycelialGeneratorTile running(IMycelialGeneratorType type, Level level)
	{
		var tile = Hosts.tile(type, level);
		Hosts.tick(tile, level, 1);
		return tile;
	}
	
	@Test
	void itemGeneratorRunsEachMatchingItemAndLeavesAnUnmatchedOne() throws Exception
	{
		var recipes = Hosts.reload(Map.of(
				"fungus", Hosts.single("crimed", "minecraft:crimson_fungus", 10, 5),
				"coal", Hosts.single("crimed", "minecraft:coal", 3, 7)));
		var level = new Level(recipes);
		var tile = running(CRIMED, level);
		assertTrue(slot(tile, 0).insertItem(0, item("minecraft:crimson_fungus", 2)).isEmpty());
		// One tick takes one fungus out to run it, leaving 1 of the 2.
		Hosts.tick(tile, level, 1);
		assertEquals(1, slot(tile, 0).getStackInSlot(0).m_41613_());
		Hosts.tick(tile, level, 30);
		// Both fungus run fully: 2 items × 10 ticks × 5 per tick = 100, and after 31 ticks nothing
		// is left to run.
		assertEquals(2 * 10 * 5, tile.getEnergy());
		assertFalse(tile.isRunning());
		
		assertTrue(slot(tile, 0).insertItem(0, item("minecraft:coal", 1)).isEmpty());
		// Reloading into the same manager the level holds drops the coal recipe, so the coal
		// already in the slot stays and energy remains 100.
		Hosts.reload(recipes, Map.of("fungus", Hosts.single("crimed", "minecraft:crimson_fungus", 10, 5)), json -> {});
		Hosts.tick(tile, level, 10);
		assertEquals(1, slot(tile, 0).getStackInSlot(0).m_41613_());
		assertEquals(100, tile.getEnergy());
	}
	
	@Test
	void fluidGeneratorTakesTheRecipesFluidAndItemAndPrefersMoreInputs() throws Exception
	{
		var level = new Level(Hosts.reload(Map.of(
				"lava", Hosts.fluid("magma", "minecraft:lava", 250, null, 4, 1),
				"lava_and_coal", Hosts.fluid("magma", "minecraft:lava", 250, "minecraft:coal", 2, 50))));
		var tile = running(MAGMA, level);
		assertEquals(1000, tank(tile).fill(fluid("minecraft:lava", 1000), IFluidHandler.FluidAction.EXECUTE));
		slot(tile, 1).insertItem(0, item("minecraft:coal", 2));
		// Both recipes match, and lava_and_coal, which has more inputs, is taken: 250 mB and one
		// coal go, and its first tick gives 50.
		Hosts.tick(tile, level, 1);
		assertEquals(750, tank(tile).getFluidAmount());
		assertEquals(1, slot(tile, 1).getStackInSlot(0).m_41613_());
		assertEquals(50, tile.getEnergy());
		
		// 750 - 550 leaves 200 mB, below either recipe's 250. After lava_and_coal's second tick
		// (energy 100), nothing more starts and the second coal stays.
		tank(tile).drainForced(550, IFluidHandler.FluidAction.EXECUTE);
		Hosts.tick(tile, level, 5);
		assertEquals(200, tank(tile).getFluidAmount());
		assertEquals(1, slot(tile, 1).getStackInSlot(0).m_41613_());
		assertEquals(100, tile.getEnergy());
		assertFalse(tile.isRunning());
	}
	
	@Test
	void filtersTakeOnlyTheRecipesInputsOnceBuiltAndFollowAReload() throws Exception
	{
		var recipes = Hosts.reload(Map.of("lava", Hosts.fluid("magma", "minecraft:lava", 250, "minecraft:coal", 2, 50)));
		var level = new Level(recipes);
		var tile = Hosts.tile(MAGMA, level);
		// Before its first tick, the tile's filters are unbuilt and refuse everything, even inputs
		// a recipe uses, so insertItem hands back the whole coal.
		assertEquals(0, tank(tile).fill(fluid("minecraft:lava", 100), IFluidHandler.FluidAction.SIMULATE));
		assertEquals(1, slot(tile, 1).insertItem(0, item("minecraft:coal", 1)).m_41613_());
		
		Hosts.tick(tile, level, 1);
		// SIMULATE leaves the tank empty, so each fill tests only the filter.
		assertEquals(100, tank(tile).fill(fluid("minecraft:lava", 100), IFluidHandler.FluidAction.SIMULATE));
		assertEquals(0, tank(tile).fill(fluid("minecraft:water", 100), IFluidHandler.FluidAction.SIMULATE));
		assertTrue(slot(tile, 1).insertItem(0, item("minecraft:coal", 1)).isEmpty());
		assertFalse(slot(tile, 1).insertItem(0, item("minecraft:stick", 1)).isEmpty());
		
		// The filters do not follow the reload at once: water is still refused until later ticks
		// rebuild them from the new recipes.
		Hosts.reload(recipes, Map.of("water", Hosts.fluid("magma", "minecraft:water", 100, null, 1, 1)), json -> {});
		assertEquals(0, tank(tile).fill(fluid("minecraft:water", 100), IFluidHandler.FluidAction.SIMULATE));
		Hosts.tick(tile, level, 5);
		assertEquals(100, tank(tile).fill(fluid("minecraft:water", 100), IFluidHandler.FluidAction.SIMULATE));
	}
}
