// Stand-in for KubeJS's InputItem: a recipe's item input.
package dev.latvian.mods.kubejs.item;

import net.minecraft.world.item.crafting.Ingredient;

public class InputItem
{
	public static final InputItem EMPTY = new InputItem(Ingredient.of());
	
	public final Ingredient ingredient;
	
	public InputItem(Ingredient ingredient)
	{
		this.ingredient = ingredient;
	}
}
