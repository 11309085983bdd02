/*
 * Mixin into the mycelial generator tile that hands fuel use and start checks to the generator
 * type when that type implements the level-aware interface. The target constructor's tail
 * installs, on each item input, a slot predicate and, on each fluid input, a tank validator; each
 * is built from the aware type and the input's index. Every fifth game tick, at the head of the
 * server tick, any input filter that is world-aware is given the current level. For aware types,
 * consumeFuel and canStart are cancelled at their head, so the tile's own versions run only for
 * other types.
 */
package org.evralor.fmt.mixins.tile;

import com.buuz135.industrial.block.generator.mycelial.IMycelialGeneratorType;
import com.buuz135.industrial.block.generator.tile.MycelialGeneratorTile;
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
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;
import org.evralor.fmt.api.GeneratorWorkInfo;
import org.evralor.fmt.api.ILevelAwareMycelialGeneratorType;
import org.evralor.fmt.filters.IWorldAwareFilter;
import org.evralor.fmt.filters.WorldUpdatableSlotPredicate;
import org.evralor.fmt.filters.WorldUpdatableTankValidator;
import org.evralor.fmt.mixins.FluidTankAccessor;

@Mixin(value = MycelialGeneratorTile.class, remap = false)
public abstract class MycelialGeneratorTileMixin
		extends BlockEntity
{
	/**
	 * Overwritten by the consumeFuel hook with the rate the level-aware type picks for the fuel it
	 * just consumed.
	 */
	@Shadow
	private int powerGeneration;
	
	@Shadow
	private IMycelialGeneratorType type;
	
	/**
	 * Input handlers in the same order as the type's inputs; the filter index built below is a
	 * handler's position in this array.
	 */
	@Shadow
	private INBTSerializable<CompoundTag>[] inputs;
	
	/**
	 * Exists only so this abstract class can extend BlockEntity and compile; the tile's real
	 * constructor is the one hooked below.
	 */
	public MycelialGeneratorTileMixin(BlockEntityType<?> blockEntityType, BlockPos blockPos, BlockState blockState)
	{
		super(blockEntityType, blockPos, blockState);
	}
	
	/**
	 * Runs at TAIL because the inputs array is only filled once the target constructor has run.
	 */
	@Inject(
			method = "<init>",
			at = @At("TAIL")
	)
	private void ifmt$init(Pair basicTileBlock, IMycelialGeneratorType type, BlockPos blockPos, BlockState blockState, CallbackInfo ci)
	{
		if(type instanceof ILevelAwareMycelialGeneratorType aware)
		{
			// Counts every handler, even ones that are neither inventory nor tank, so the index
			// passed to a filter stays equal to its position in inputs.
			int i = 0;
			for(var handler : inputs)
			{
				if(handler instanceof SidedInventoryComponent<?> inventory)
					inventory.setInputFilter(new WorldUpdatableSlotPredicate(aware, i));
				else if(handler instanceof SidedFluidTankComponent<?> tank)
					tank.setValidator(new WorldUpdatableTankValidator(aware, i));
				++i;
			}
		}
	}
	
	/**
	 * For aware types the burn time comes from the type and the original method is skipped; for
	 * other types the return value is left unset and the original runs.
	 */
	@Inject(
			method = "consumeFuel",
			at = @At("HEAD"),
			cancellable = true
	)
	private void ifmt$consumeFuel(CallbackInfoReturnable<Integer> cir)
	{
		if(type instanceof ILevelAwareMycelialGeneratorType aware)
		{
			// The type reads the tile's level and the current inputs, and returns the power rate
			// and the burn duration together.
			GeneratorWorkInfo work = aware.getTimeAndPowerGeneration(f_58857_, inputs);
			powerGeneration = work.rate();
			cir.setReturnValue(work.time());
		}
	}
	
	/**
	 * Lets the aware type decide from the level and inputs whether a burn may begin, in place of
	 * the tile's own check.
	 */
	@Inject(
			method = "canStart",
			at = @At("HEAD"),
			cancellable = true
	)
	private void ifmt$canStart(CallbackInfoReturnable<Boolean> cir)
	{
		if(type instanceof ILevelAwareMycelialGeneratorType aware)
			cir.setReturnValue(aware.canStart(f_58857_, inputs));
	}
	
	/**
	 * Hooks the head of the static server tick, so filters are refreshed before the tick's own
	 * work; it runs for every type but only touches world-aware filters.
	 */
	@Inject(
			method = "serverTick(Lnet/minecraft/world/level/Level;Lnet/minecraft/core/BlockPos;Lnet/minecraft/world/level/block/state/BlockState;Lcom/buuz135/industrial/block/generator/tile/MycelialGeneratorTile;)V",
			at = @At("HEAD")
	)
	private void ifmt$serverTick(Level level, BlockPos pos, BlockState state, MycelialGeneratorTile blockEntity, CallbackInfo ci)
	{
		// Refresh world-aware filters every 5 ticks
		if(f_58857_.m_46467_() % 5L == 0L)
			for(var handler : inputs)
			{
				// Game time 100 refreshes, 101 to 104 skip; fluid tanks are read through
				// FluidTankAccessor to get their validator.
				if(handler instanceof SidedInventoryComponent<?> inventory
						&& inventory.getInsertPredicate() instanceof IWorldAwareFilter w)
					w.updateFilter(f_58857_);
				else if(handler instanceof FluidTankAccessor tank
						&& tank.getValidator() instanceof IWorldAwareFilter w)
					w.updateFilter(f_58857_);
			}
	}
}
