// Stand-in for Minecraft's BlockState: only a type here, as no job reads a block's state.
package net.minecraft.world.level.block.state;

public class BlockState
{
}
