// Stand-in for the hammerlib package's SerializableRecipeType: one object that is both a recipe's serializer and
// its type.
package org.evralor.hammerlib.api.recipes;

import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.crafting.RecipeType;

public abstract class SerializableRecipeType<T extends Recipe<?>>
		implements RecipeSerializer<T>, RecipeType<T>
{
}
