// Stand-in for JEI's start: finds the @JeiPlugin classes of the loaded mods and keeps what they register; a
// recipe is shown only under a category of its uid.
package mezz.jei;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import mezz.jei.api.IModPlugin;
import mezz.jei.api.JeiPlugin;
import mezz.jei.api.recipe.RecipeType;
import mezz.jei.api.recipe.category.IRecipeCategory;
import mezz.jei.api.registration.IRecipeCategoryRegistration;
import mezz.jei.api.registration.IRecipeRegistration;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.fml.ModLoader;

public class JeiStarter
		implements IRecipeCategoryRegistration, IRecipeRegistration
{
	private final Map<ResourceLocation, IRecipeCategory<?>> categories = new LinkedHashMap<>();
	private final Map<ResourceLocation, List<Object>> recipes = new LinkedHashMap<>();
	
	/**
	 * Constructs each plugin, lets all of them register their categories, then their recipes.
	 */
	public static JeiStarter start() throws ReflectiveOperationException
	{
		List<IModPlugin> plugins = new ArrayList<>();
		for(ModLoader.ModInfo mod : ModLoader.getMods())
			for(String name : mod.classesWith(JeiPlugin.class))
				plugins.add((IModPlugin) Class.forName(name).getConstructor().newInstance());
		JeiStarter jei = new JeiStarter();
		plugins.forEach(p -> p.registerCategories(jei));
		plugins.forEach(p -> p.registerRecipes(jei));
		return jei;
	}
	
	@Override
	public void addRecipeCategories(IRecipeCategory<?>... added)
	{
		for(IRecipeCategory<?> category : added)
			categories.put(category.getRecipeType().getUid(), category);
	}
	
	@Override
	public <T> void addRecipes(RecipeType<T> recipeType, List<T> added)
	{
		recipes.computeIfAbsent(recipeType.getUid(), uid -> new ArrayList<>()).addAll(added);
	}
	
	public IRecipeCategory<?> getCategory(ResourceLocation uid)
	{
		return categories.get(uid);
	}
	
	/**
	 * The recipes shown under the category of that uid; none when no category has it.
	 */
	public List<Object> getRecipes(ResourceLocation uid)
	{
		return categories.containsKey(uid) ? recipes.getOrDefault(uid, List.of()) : List.of();
	}
}
