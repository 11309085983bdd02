// Stand-in for Forge's event bus: keeps what is registered on it.
package net.minecraftforge.eventbus.api;

public interface IEventBus
{
	void register(Object target);
}
