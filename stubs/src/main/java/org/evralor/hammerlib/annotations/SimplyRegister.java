// Stand-in for the hammerlib package's @SimplyRegister: its class's @RegistryName fields are registered.
package org.evralor.hammerlib.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface SimplyRegister
{
}
