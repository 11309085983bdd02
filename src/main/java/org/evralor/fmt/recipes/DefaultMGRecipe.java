/*
 * Holds one mycelial generator recipe as one list of item ingredients, one list of fluids, a
 * duration in ticks and a power rate, and converts it into the generator's own recipe form through
 * toIF. The serializer object passed in is returned as the recipe's serializer, its recipe type
 * and its serializable type alike.
 */
package org.evralor.fmt.recipes;

import com.buuz135.industrial.block.generator.mycelial.IMycelialGeneratorType;
import com.buuz135.industrial.plugin.jei.generator.MycelialGeneratorRecipe;

import java.util.ArrayList;
import java.util.List;

import lombok.Getter;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraftforge.fluids.FluidStack;

import org.evralor.fmt.api.IMycelialGeneratorRecipeWithId;
import org.evralor.fmt.recipes.base.BaseMGSerializer;
import org.evralor.hammerlib.api.recipes.BaseRecipe;
import org.evralor.hammerlib.api.recipes.SerializableRecipeType;

public class DefaultMGRecipe
		extends BaseRecipe<DefaultMGRecipe>
{
	/**
	 * One object plays all three roles returned below.
	 */
	protected final BaseMGSerializer type;
	
	@Getter
	private final List<Ingredient> inputItems;
	@Getter
	private final List<FluidStack> fluidItems;
	@Getter
	private final int powerTick, ticks;
	
	public DefaultMGRecipe(BaseMGSerializer type, ResourceLocation id, String group, List<Ingredient> inputItems, List<FluidStack> fluidItems, int ticks, int powerTick)
	{
		super(id, group);
		this.type = type;
		this.inputItems = inputItems;
		this.fluidItems = fluidItems;
		this.powerTick = powerTick;
		this.ticks = ticks;
	}
	
	/**
	 * Keeps only the first non-empty slot of each kind; item slots [[], [A, B]] give inputItems
	 * [A, B], and all-empty slots give an empty list.
	 */
	public DefaultMGRecipe(BaseMGSerializer type, ResourceLocation id, String group, MycelialGeneratorRecipe foregoing)
	{
		this(type, id, group,
				foregoing.getInputItems().stream().filter(l -> !l.isEmpty()).findFirst().orElseGet(List::of),
				foregoing.getFluidItems().stream().filter(l -> !l.isEmpty()).findFirst().orElseGet(List::of),
				foregoing.getTicks(), foregoing.getPowerTick()
		);
	}
	
	/**
	 * Builds one slot per generator input, so both outer lists have the type's input count; inputs
	 * [SLOT, TANK] give items [inputItems, []] and fluids [[], fluidItems], and every SLOT shares
	 * the same item list.
	 */
	public MycelialGeneratorRecipe toIF(IMycelialGeneratorType type)
	{
		List<List<Ingredient>> itemSlots = new ArrayList<>();
		List<List<FluidStack>> fluidSlots = new ArrayList<>();
		
		for(var input : type.getInputs())
			switch(input)
			{
				case SLOT -> {
					itemSlots.add(inputItems);
					fluidSlots.add(List.of());
				}
				case TANK -> {
					itemSlots.add(List.of());
					fluidSlots.add(fluidItems);
				}
			}
		
		var r = new MycelialGeneratorRecipe(itemSlots, fluidSlots, ticks, powerTick);
		((IMycelialGeneratorRecipeWithId) r).setMGId(id);
		return r;
	}
	
	@Override
	public RecipeSerializer<?> m_7707_()
	{
		return type;
	}
	
	@Override
	public RecipeType<?> m_6671_()
	{
		return type;
	}
	
	@Override
	protected SerializableRecipeType<DefaultMGRecipe> getRecipeType()
	{
		return type;
	}
}
