package org.evralor.fmt;

import lombok.extern.slf4j.Slf4j;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod(IndustrialForegoingMycelialTweaks.MOD_ID)
@Slf4j(topic = "IndustrialForegoingMycelialTweaks")
public class IndustrialForegoingMycelialTweaks
{
	public static final String MOD_ID = "foregoing_mycelial_tweaks";
	
	/**
	 * Registering this instance on the mod event bus lets its annotated instance methods receive
	 * mod lifecycle events. It has none yet: Forge 47's bus takes it as a no-op, and no hook runs.
	 */
	public IndustrialForegoingMycelialTweaks()
	{
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}
	
	/**
	 * Builds an id in this mod's namespace, e.g. id("x") gives foregoing_mycelial_tweaks:x.
	 */
	public static ResourceLocation id(String path)
	{
		return new ResourceLocation(MOD_ID, path);
	}
}
