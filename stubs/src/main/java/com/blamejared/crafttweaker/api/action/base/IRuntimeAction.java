// Stand-in for CraftTweaker's actions: what a script call does to the recipes of the reload under way.
package com.blamejared.crafttweaker.api.action.base;

public interface IRuntimeAction
{
	void apply();
}
