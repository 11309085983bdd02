// Stand-in for Forge's INBTSerializable: only a type here, as no job saves a component to NBT.
package net.minecraftforge.common.util;

public interface INBTSerializable<T>
{
}
