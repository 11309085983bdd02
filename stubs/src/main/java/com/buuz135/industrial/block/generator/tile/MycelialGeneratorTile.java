// Stand-in for Industrial Foregoing's mycelial generator block entity: one input for each of its type's inputs;
// each tick it runs a fuel's ticks, making powerGeneration energy a tick.
package com.buuz135.industrial.block.generator.tile;

import com.buuz135.industrial.block.generator.mycelial.IMycelialGeneratorType;
import com.hrznstudio.titanium.component.fluid.SidedFluidTankComponent;
import com.hrznstudio.titanium.component.inventory.SidedInventoryComponent;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.util.INBTSerializable;

import org.apache.commons.lang3.tuple.Pair;

public class MycelialGeneratorTile
		extends BlockEntity
{
	private int powerGeneration;
	private IMycelialGeneratorType type;
	private INBTSerializable<CompoundTag>[] inputs;
	private int ticksLeft;
	private long energy;
	
	/**
	 * A SLOT input is a one-slot inventory, a TANK input a 4000 mB tank.
	 */
	@SuppressWarnings("unchecked")
	public MycelialGeneratorTile(Pair<?, BlockEntityType<?>> basicTileBlock, IMycelialGeneratorType type, BlockPos pos, BlockState state)
	{
		super(basicTileBlock.getRight(), pos, state);
		this.type = type;
		IMycelialGeneratorType.Input[] kinds = type.getInputs();
		inputs = new INBTSerializable[kinds.length];
		for(int i = 0; i < kinds.length; i++)
			inputs[i] = kinds[i] == IMycelialGeneratorType.Input.SLOT ? new SidedInventoryComponent<MycelialGeneratorTile>(1) : new SidedFluidTankComponent<MycelialGeneratorTile>(4000);
	}
	
	/**
	 * The fuel rules of each type are not part of this stand-in: without the mod, a generator takes no fuel.
	 */
	public int consumeFuel()
	{
		return 0;
	}
	
	public boolean canStart()
	{
		return false;
	}
	
	/**
	 * When not running and canStart(), takes ticks = consumeFuel(); then runs those ticks one a call.
	 */
	public void serverTick(Level level, BlockPos pos, BlockState state, MycelialGeneratorTile blockEntity)
	{
		if(ticksLeft <= 0 && canStart())
			ticksLeft = consumeFuel();
		if(ticksLeft > 0)
		{
			--ticksLeft;
			energy += powerGeneration;
		}
	}
	
	public long getEnergy()
	{
		return energy;
	}
	
	public boolean isRunning()
	{
		return ticksLeft > 0;
	}
}
