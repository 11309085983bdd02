/*
 * Holds one shared serializer instance for each mycelial generator type, and each @RegistryName
 * annotation pairs its constant with a name string. Interface fields are implicitly public static
 * final, so every constant is created once when the interface initialises. The generator type
 * mixins return these same objects from mgSerializer. Seven types use the single-item serializer;
 * magma, meatallurgic and slimey use the item-and-fluid variant.
 */
package org.evralor.fmt.init;

import org.evralor.fmt.recipes.base.BaseSingleItemAndFluidMGSerializer;
import org.evralor.fmt.recipes.base.BaseSingleItemMGSerializer;
import org.evralor.hammerlib.annotations.RegistryName;
import org.evralor.hammerlib.annotations.SimplyRegister;

@SimplyRegister
public interface RecipeSerializersIFMT
{
	@RegistryName("crimed_mycelial_generator")
	BaseSingleItemMGSerializer CRIMED_MG = new BaseSingleItemMGSerializer();
	@RegistryName("death_mycelial_generator")
	BaseSingleItemMGSerializer DEATH_MG = new BaseSingleItemMGSerializer();
	@RegistryName("ender_mycelial_generator")
	BaseSingleItemMGSerializer ENDER_MG = new BaseSingleItemMGSerializer();
	@RegistryName("explosive_mycelial_generator")
	BaseSingleItemMGSerializer EXPLOSIVE_MG = new BaseSingleItemMGSerializer();
	@RegistryName("frosty_mycelial_generator")
	BaseSingleItemMGSerializer FROSTY_MG = new BaseSingleItemMGSerializer();
	@RegistryName("halitosis_mycelial_generator")
	BaseSingleItemMGSerializer HALITOSIS_MG = new BaseSingleItemMGSerializer();
	@RegistryName("magma_mycelial_generator")
	BaseSingleItemAndFluidMGSerializer MAGMA_MG = new BaseSingleItemAndFluidMGSerializer();
	@RegistryName("meatallurgic_mycelial_generator")
	BaseSingleItemAndFluidMGSerializer MEATALLURGIC_MG = new BaseSingleItemAndFluidMGSerializer();
	@RegistryName("nether_star_mycelial_generator")
	BaseSingleItemMGSerializer NETHER_STAR_MG = new BaseSingleItemMGSerializer();
	@RegistryName("slimey_mycelial_generator")
	BaseSingleItemAndFluidMGSerializer SLIMEY_MG = new BaseSingleItemAndFluidMGSerializer();
}
