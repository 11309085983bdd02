// Stand-in for CraftTweaker's plugin interface; no job uses a plugin's hooks.
package com.blamejared.crafttweaker.api.plugin;

public interface ICraftTweakerPlugin
{
}
