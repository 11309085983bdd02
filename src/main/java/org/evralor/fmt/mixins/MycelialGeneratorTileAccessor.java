/*
 * Mixin accessor that exposes the inputs array of MycelialGeneratorTile, so casting a tile to this
 * interface yields its input components.
 */
package org.evralor.fmt.mixins;

import com.buuz135.industrial.block.generator.tile.MycelialGeneratorTile;

import net.minecraft.nbt.CompoundTag;
import net.minecraftforge.common.util.INBTSerializable;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(MycelialGeneratorTile.class)
public interface MycelialGeneratorTileAccessor
{
	@Accessor
	INBTSerializable<CompoundTag>[] getInputs();
}
