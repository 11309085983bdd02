/*
 * Fluid tank validator that accepts any fluid that appears among the fluid inputs of the generator
 * type's recipes for a level. test rejects everything until updateFilter has run. Later calls
 * rebuild the fluid set only when the identity hash of the recipe map object changes.
 */
package org.evralor.fmt.filters;

import java.util.HashSet;
import java.util.Set;
import java.util.function.Predicate;

import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.material.Fluid;
import net.minecraftforge.fluids.FluidStack;

import org.evralor.fmt.api.ILevelAwareMycelialGeneratorType;
import org.evralor.hammerlib.core.adapter.RecipeManagerAdapter;

public class WorldUpdatableTankValidator
		implements IWorldAwareFilter, Predicate<FluidStack>
{
	public final ILevelAwareMycelialGeneratorType type;
	public final int index;
	
	private int recipeMapHash;
	private Predicate<FluidStack> filter;
	
	public WorldUpdatableTankValidator(ILevelAwareMycelialGeneratorType type, int index)
	{
		this.type = type;
		this.index = index;
	}
	
	@Override
	public boolean test(FluidStack stack)
	{
		return filter != null && filter.test(stack);
	}
	
	@Override
	public void updateFilter(Level level)
	{
		RecipeManager rm = level.m_7465_();
		// Rebuild only when the recipe map instance has changed
		int hash = System.identityHashCode(RecipeManagerAdapter.getRecipeMap(rm));
		if(hash == recipeMapHash) return;
		recipeMapHash = hash;
		// Only the Fluid of each input is kept, so amounts are dropped: recipes needing lava and
		// water give the set {lava, water}.
		Set<Fluid> types = new HashSet<>(
				type.getRecipes(level).stream()
						.flatMap(r -> r.getFluidItems().stream())
						.map(FluidStack::getFluid)
						.distinct()
						.toList()
		);
		// Membership is by Fluid alone, so 1 mB of lava passes just as a full bucket would.
		filter = fs -> types.contains(fs.getFluid());
	}
}
