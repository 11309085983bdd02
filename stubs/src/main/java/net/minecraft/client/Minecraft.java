// Stand-in for Minecraft's client: holds the level that the client is in.
package net.minecraft.client;

import net.minecraft.world.level.Level;

public class Minecraft
{
	private static final Minecraft INSTANCE = new Minecraft();
	
	/**
	 * The client's level; the host sets it when the client joins a world.
	 */
	public Level f_91073_;
	
	public static Minecraft m_91087_()
	{
		return INSTANCE;
	}
}
