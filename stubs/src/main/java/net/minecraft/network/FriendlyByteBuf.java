// Stand-in for Minecraft's FriendlyByteBuf: a growing byte buffer, read back in the order it was written.
package net.minecraft.network;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.material.Fluid;
import net.minecraftforge.fluids.FluidStack;

public class FriendlyByteBuf
{
	private byte[] bytes = new byte[64];
	private int writerIndex, readerIndex;
	
	public void writeByte(int value)
	{
		if(writerIndex == bytes.length) bytes = Arrays.copyOf(bytes, bytes.length * 2);
		bytes[writerIndex++] = (byte) value;
	}
	
	public byte readByte()
	{
		if(readerIndex >= writerIndex) throw new IndexOutOfBoundsException("Read past the " + writerIndex + " bytes written");
		return bytes[readerIndex++];
	}
	
	public void writeInt(int value)
	{
		for(int shift = 24; shift >= 0; shift -= 8)
			writeByte(value >>> shift);
	}
	
	public int readInt()
	{
		int value = 0;
		for(int i = 0; i < 4; i++)
			value = value << 8 | readByte() & 0xFF;
		return value;
	}
	
	/**
	 * Writes a var-int: seven bits a byte, the high bit set while more follow.
	 */
	public FriendlyByteBuf m_130130_(int value)
	{
		while((value & ~0x7F) != 0)
		{
			writeByte(value & 0x7F | 0x80);
			value >>>= 7;
		}
		writeByte(value);
		return this;
	}
	
	/**
	 * Reads a var-int written by m_130130_.
	 */
	public int m_130242_()
	{
		int value = 0;
		for(int shift = 0; shift < 35; shift += 7)
		{
			byte b = readByte();
			value |= (b & 0x7F) << shift;
			if((b & 0x80) == 0) return value;
		}
		throw new IllegalStateException("VarInt too big");
	}
	
	/**
	 * No length limit is checked, unlike Minecraft, which throws on strings over 32767 characters.
	 */
	public void writeUtf(String text)
	{
		byte[] utf = text.getBytes(StandardCharsets.UTF_8);
		m_130130_(utf.length);
		for(byte b : utf)
			writeByte(b);
	}
	
	public String readUtf()
	{
		byte[] utf = new byte[m_130242_()];
		for(int i = 0; i < utf.length; i++)
			utf[i] = readByte();
		return new String(utf, StandardCharsets.UTF_8);
	}
	
	/**
	 * Writes no tag, so readFluidStack gives a null tag; Forge also sends the stack's NBT.
	 */
	public void writeFluidStack(FluidStack stack)
	{
		writeUtf(stack.getFluid().toString());
		m_130130_(stack.getAmount());
	}
	
	public FluidStack readFluidStack()
	{
		return new FluidStack(Fluid.of(new ResourceLocation(readUtf())), m_130242_(), null);
	}
}
