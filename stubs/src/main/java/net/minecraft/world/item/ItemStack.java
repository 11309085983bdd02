// Stand-in for Minecraft's ItemStack: a count of one item, named by its id.
package net.minecraft.world.item;

import net.minecraft.resources.ResourceLocation;

public class ItemStack
{
	public static final ItemStack EMPTY = new ItemStack(new ResourceLocation("minecraft", "air"), 0);
	
	private final ResourceLocation item;
	private int count;
	
	public ItemStack(ResourceLocation item, int count)
	{
		this.item = item;
		this.count = count;
	}
	
	public ResourceLocation getItem()
	{
		return item;
	}
	
	/**
	 * Only the count decides here; Minecraft also treats air as empty.
	 */
	public boolean isEmpty()
	{
		return count <= 0;
	}
	
	public int m_41613_()
	{
		return count;
	}
	
	public void m_41774_(int amount)
	{
		count -= amount;
	}
	
	@Override
	public String toString()
	{
		return count + " " + item;
	}
}
