/*
 * CraftTweaker plugin entry registered under the foregoing_mycelial_tweaks:core id; it adds no
 * behaviour of its own.
 */
package org.evralor.fmt.compat.ct;

import com.blamejared.crafttweaker.api.plugin.CraftTweakerPlugin;
import com.blamejared.crafttweaker.api.plugin.ICraftTweakerPlugin;

@CraftTweakerPlugin("foregoing_mycelial_tweaks:core")
public class CTPlugin
		implements ICraftTweakerPlugin
{
}
