// Stand-in for the hammerlib package's @RegistryName: the path that a field's object is registered under.
package org.evralor.hammerlib.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface RegistryName
{
	String value();
}
