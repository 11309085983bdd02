/*
 * Loads the mods and checks that this mod was constructed. It also checks that each public field
 * of RecipeSerializersIFMT is registered under the id its @RegistryName gives, as both a recipe
 * serializer and a recipe type.
 */
package org.evralor.fmt;

import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;

import org.evralor.fmt.init.RecipeSerializersIFMT;
import org.evralor.hammerlib.annotations.RegistryName;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

class StartTest
{
	@Test
	void loadingConstructsTheModAndRegistersTheTenSerializers() throws Exception
	{
		var mod = ModLoader.load().stream().filter(m -> m.modId().equals(IndustrialForegoingMycelialTweaks.MOD_ID)).findFirst().orElseThrow();
		assertTrue(mod.context().registered.stream().anyMatch(IndustrialForegoingMycelialTweaks.class::isInstance));
		var fields = RecipeSerializersIFMT.class.getFields();
		// There are ten fields, one per generator type counted in MixinTest.
		assertEquals(10, fields.length);
		for(var field : fields)
		{
			// The annotation value is only a path, and IndustrialForegoingMycelialTweaks.id puts
			// it in the mod's namespace.
			var id = IndustrialForegoingMycelialTweaks.id(field.getAnnotation(RegistryName.class).value());
			var serializer = field.get(null);
			assertEquals(id, ForgeRegistries.RECIPE_SERIALIZERS.getKey((RecipeSerializer<?>) serializer));
			assertSame(serializer, ForgeRegistries.RECIPE_SERIALIZERS.getValue(id));
			assertSame(serializer, ForgeRegistries.RECIPE_TYPES.getValue(id));
		}
	}
}
