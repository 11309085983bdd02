// Stand-in for Minecraft's CompoundTag: only a type here, as no job reads or writes NBT data.
package net.minecraft.nbt;

public class CompoundTag
{
}
