// Stand-in for Minecraft's Fluid: one instance for each fluid id, as the game's registry holds them.
package net.minecraft.world.level.material;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.resources.ResourceLocation;

public class Fluid
{
	private static final Map<ResourceLocation, Fluid> FLUIDS = new ConcurrentHashMap<>();
	public static final Fluid EMPTY = of(new ResourceLocation("minecraft", "empty"));
	
	private final ResourceLocation id;
	
	private Fluid(ResourceLocation id)
	{
		this.id = id;
	}
	
	public static Fluid of(ResourceLocation id)
	{
		return FLUIDS.computeIfAbsent(id, Fluid::new);
	}
	
	@Override
	public String toString()
	{
		return id.toString();
	}
}
