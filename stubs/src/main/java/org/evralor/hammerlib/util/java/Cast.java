// Stand-in for the hammerlib package's Cast: checked casts as functions.
package org.evralor.hammerlib.util.java;

import java.util.function.Function;

public class Cast
{
	/**
	 * A function that gives its argument as a T, or null when it is not one.
	 */
	public static <T> Function<Object, T> convertTo(Class<T> type)
	{
		return o -> type.isInstance(o) ? type.cast(o) : null;
	}
}
