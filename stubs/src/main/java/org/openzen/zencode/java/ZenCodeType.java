// Stand-in for ZenCode's annotations: the names that scripts know a class and its methods by.
package org.openzen.zencode.java;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

public interface ZenCodeType
{
	@Retention(RetentionPolicy.RUNTIME)
	@Target(ElementType.TYPE)
	@interface Name
	{
		String value();
	}
	
	/**
	 * The script name of a method; its Java name where none is given.
	 */
	@Retention(RetentionPolicy.RUNTIME)
	@Target(ElementType.METHOD)
	@interface Method
	{
		String value() default "";
	}
}
