/*
 * Base serializer for generator recipes: subclasses read the JSON form into a generator recipe
 * with parse and write one back with serialize, while the network form is fixed here. Both read
 * paths wrap their result in DefaultMGRecipe, whose conversion constructor keeps the first
 * non-empty item and fluid slot.
 */
package org.evralor.fmt.recipes.base;

import com.buuz135.industrial.block.generator.mycelial.IMycelialGeneratorType;
import com.buuz135.industrial.plugin.jei.generator.MycelialGeneratorRecipe;
import com.google.common.collect.ImmutableList;
import com.google.gson.JsonObject;

import java.util.List;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraftforge.fluids.FluidStack;

import org.jetbrains.annotations.Nullable;
import org.evralor.fmt.recipes.DefaultMGRecipe;
import org.evralor.hammerlib.api.recipes.SerializableRecipeType;

public abstract class BaseMGSerializer
		extends SerializableRecipeType<DefaultMGRecipe>
{
	protected abstract MycelialGeneratorRecipe parse(JsonObject recipeJson);
	
	public abstract JsonObject serialize(IMycelialGeneratorType type, MycelialGeneratorRecipe recipe);
	
	@Override
	public DefaultMGRecipe m_6729_(ResourceLocation recipeLoc, JsonObject recipeJson)
	{
		// Group is passed as null for every recipe read here.
		return new DefaultMGRecipe(this, recipeLoc, null, parse(recipeJson));
	}
	
	@Nullable
	@Override
	public DefaultMGRecipe m_8005_(ResourceLocation recipeLoc, FriendlyByteBuf buf)
	{
		// Read order must match m_6178_ exactly: ticks, power, item count and items, then fluid
		// count and fluids.
		int ticks = buf.readInt();
		int powerTick = buf.readInt();
		
		var items = ImmutableList.<Ingredient>builder();
		int itemCount = buf.m_130242_();
		for(int x = 0; x < itemCount; x++)
			items.add(Ingredient.m_43940_(buf));
		
		var fluids = ImmutableList.<FluidStack>builder();
		int fluidCount = buf.m_130242_();
		for(int x = 0; x < fluidCount; x++)
			fluids.add(buf.readFluidStack());
		
		// Each list is wrapped as a single slot so the conversion constructor picks it back out; a
		// count of zero gives an empty list.
		return new DefaultMGRecipe(this, recipeLoc, null, new MycelialGeneratorRecipe(List.of(items.build()), List.of(fluids.build()), ticks, powerTick));
	}
	
	@Override
	public void m_6178_(FriendlyByteBuf buf, DefaultMGRecipe rec)
	{
		// Ticks go before power, the order m_8005_ reads them back in.
		buf.writeInt(rec.getTicks());
		buf.writeInt(rec.getPowerTick());
		
		var items = rec.getInputItems();
		buf.m_130130_(items.size());
		for(var i : items) i.m_43923_(buf);
		
		var fluids = rec.getFluidItems();
		buf.m_130130_(fluids.size());
		for(var f : fluids) buf.writeFluidStack(f);
	}
}
