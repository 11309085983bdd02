// Stand-in for CraftTweaker's @CraftTweakerPlugin: marks a plugin class with its id.
package com.blamejared.crafttweaker.api.plugin;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface CraftTweakerPlugin
{
	String value();
}
