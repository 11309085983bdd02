// Stand-in for Forge's registry of one kind: maps ids to objects both ways.
package net.minecraftforge.registries;

import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;

public class ForgeRegistry<V>
{
	private final Map<ResourceLocation, V> byId = new LinkedHashMap<>();
	private final Map<V, ResourceLocation> byValue = new IdentityHashMap<>();
	
	public void register(ResourceLocation id, V value)
	{
		if(byId.containsKey(id)) throw new IllegalStateException("Duplicate registration " + id);
		byId.put(id, value);
		// Reusing a value under a new id passes here; Forge's registry throws.
		byValue.put(value, id);
	}
	
	public ResourceLocation getKey(V value)
	{
		return byValue.get(value);
	}
	
	public V getValue(ResourceLocation id)
	{
		return byId.get(id);
	}
}
