// Stand-in for Forge's FMLJavaModLoadingContext: the context of one mod, which get() answers while that mod's
// class is constructed.
package net.minecraftforge.fml.javafmlmod;

import java.util.ArrayList;
import java.util.List;

import net.minecraftforge.eventbus.api.IEventBus;

public class FMLJavaModLoadingContext
{
	private static FMLJavaModLoadingContext current;
	
	/**
	 * What the mod registered on its event bus.
	 */
	public final List<Object> registered = new ArrayList<>();
	
	public static FMLJavaModLoadingContext get()
	{
		return current;
	}
	
	public IEventBus getModEventBus()
	{
		return registered::add;
	}
	
	/**
	 * Constructs the mod's class while get() answers this context.
	 */
	public Object construct(Class<?> modClass) throws ReflectiveOperationException
	{
		current = this;
		try
		{
			return modClass.getConstructor().newInstance();
		}
		finally
		{
			current = null;
		}
	}
}
