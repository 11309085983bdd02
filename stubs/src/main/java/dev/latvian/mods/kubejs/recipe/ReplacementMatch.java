// Stand-in for KubeJS's ReplacementMatch: what a recipe input is looked for by.
package dev.latvian.mods.kubejs.recipe;

public interface ReplacementMatch
{
}
