/*
 * Contract for filters that refresh their matching rules from a Level.
 */
package org.evralor.fmt.filters;

import net.minecraft.world.level.Level;

public interface IWorldAwareFilter
{
	void updateFilter(Level level);
}
