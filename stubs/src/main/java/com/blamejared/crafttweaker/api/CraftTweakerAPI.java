// Stand-in for CraftTweaker's API: runs a script's action at once.
package com.blamejared.crafttweaker.api;

import com.blamejared.crafttweaker.api.action.base.IRuntimeAction;

public class CraftTweakerAPI
{
	public static void apply(IRuntimeAction action)
	{
		action.apply();
	}
}
