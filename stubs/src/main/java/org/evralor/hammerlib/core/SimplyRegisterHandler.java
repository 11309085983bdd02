// Stand-in for the hammerlib package's registration: puts each @RegistryName field of a mod's @SimplyRegister
// classes into the registry of its kind.
package org.evralor.hammerlib.core;

import java.lang.reflect.Field;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;

import org.evralor.hammerlib.annotations.RegistryName;
import org.evralor.hammerlib.annotations.SimplyRegister;

public class SimplyRegisterHandler
{
	/**
	 * Registers each field as <mod id>:<its RegistryName>; a SerializableRecipeType, being both, goes in as a
	 * recipe serializer and as a recipe type.
	 */
	public static void register(ModLoader.ModInfo mod) throws ReflectiveOperationException
	{
		for(String name : mod.classesWith(SimplyRegister.class))
			for(Field field : Class.forName(name).getFields())
			{
				RegistryName registryName = field.getAnnotation(RegistryName.class);
				if(registryName == null) continue;
				ResourceLocation id = new ResourceLocation(mod.modId(), registryName.value());
				Object value = field.get(null);
				if(value instanceof RecipeSerializer<?> serializer)
					ForgeRegistries.RECIPE_SERIALIZERS.register(id, serializer);
				if(value instanceof RecipeType<?> type)
					ForgeRegistries.RECIPE_TYPES.register(id, type);
			}
	}
}
