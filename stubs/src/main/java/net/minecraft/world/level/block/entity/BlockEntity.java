// Stand-in for Minecraft's BlockEntity: the data of a block placed in a level.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public class BlockEntity
{
	protected Level f_58857_;
	
	public BlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state)
	{
	}
	
	/**
	 * Places this block entity in a level, as the game does when its block is set.
	 */
	public void setLevel(Level level)
	{
		f_58857_ = level;
	}
}
