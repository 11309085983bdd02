// Stand-in for Minecraft's BlockEntityType: only a type here, as no job reads it.
package net.minecraft.world.level.block.entity;

public class BlockEntityType<T extends BlockEntity>
{
}
