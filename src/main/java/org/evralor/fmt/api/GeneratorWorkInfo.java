/*
 * Immutable pair of a run length and a generation rate, as returned by getTimeAndPowerGeneration.
 */
package org.evralor.fmt.api;

public record GeneratorWorkInfo(int time, int rate)
{
}
