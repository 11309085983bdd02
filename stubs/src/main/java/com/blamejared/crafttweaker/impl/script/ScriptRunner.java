// Stand-in for CraftTweaker's script engine: runs script calls, such as
// mods.industrial_foregoing.mycelial.Crimed.removeAll(), against the recipes of a reload.
package com.blamejared.crafttweaker.impl.script;

import com.blamejared.crafttweaker.api.annotation.ZenRegister;
import com.blamejared.crafttweaker.api.fluid.IFluidStack;
import com.blamejared.crafttweaker.api.item.IItemStack;

import java.lang.invoke.MethodType;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraft.world.level.material.Fluid;
import net.minecraftforge.fluids.FluidStack;
import net.minecraftforge.fml.ModLoader;

import org.openzen.zencode.java.ZenCodeType;

public class ScriptRunner
{
	private static final Pattern LITERAL = Pattern.compile("<(item|fluid):([^>]+)>(?:\\s*\\*\\s*(\\d+))?");
	
	private static RecipeManager recipes;
	
	/**
	 * The recipe manager of the reload whose scripts run.
	 */
	public static RecipeManager recipes()
	{
		return recipes;
	}
	
	/**
	 * Calls the static method of the @ZenRegister class of that ZenCodeType.Name, found in the loaded mods,
	 * whose ZenCodeType.Method name (its Java name where the annotation gives none) is the call's and whose
	 * parameters take the arguments. A literal "<item:id>" gives an IItemStack and "<fluid:id> * n" an
	 * IFluidStack of n mB.
	 */
	public static void call(RecipeManager recipes, String call, Object... args) throws ReflectiveOperationException
	{
		String className = call.substring(0, call.lastIndexOf('.')), methodName = call.substring(call.lastIndexOf('.') + 1);
		Object[] values = Arrays.stream(args).map(ScriptRunner::literal).toArray();
		for(ModLoader.ModInfo mod : ModLoader.getMods())
			for(String name : mod.classesWith(ZenRegister.class))
			{
				Class<?> type = Class.forName(name);
				ZenCodeType.Name zenName = type.getAnnotation(ZenCodeType.Name.class);
				if(zenName == null || !zenName.value().equals(className)) continue;
				for(Method method : type.getMethods())
				{
					ZenCodeType.Method zenMethod = method.getAnnotation(ZenCodeType.Method.class);
					if(zenMethod != null && (zenMethod.value().isEmpty() ? method.getName() : zenMethod.value()).equals(methodName) && accepts(method, values))
					{
						ScriptRunner.recipes = recipes;
						method.invoke(null, values);
						return;
					}
				}
			}
		throw new NoSuchMethodException(call + Arrays.toString(values));
	}
	
	private static boolean accepts(Method method, Object[] values)
	{
		Class<?>[] parameters = method.getParameterTypes();
		if(parameters.length != values.length) return false;
		for(int i = 0; i < values.length; i++)
			if(!MethodType.methodType(parameters[i]).wrap().returnType().isInstance(values[i])) return false;
		return true;
	}
	
	private static Object literal(Object arg)
	{
		Matcher m = LITERAL.matcher(arg instanceof String s ? s : "");
		if(!m.matches()) return arg;
		ResourceLocation id = new ResourceLocation(m.group(2));
		int amount = m.group(3) == null ? m.group(1).equals("item") ? 1 : 1000 : Integer.parseInt(m.group(3));
		if(m.group(1).equals("item"))
			return (IItemStack) () -> new ItemStack(id, amount);
		FluidStack fluid = new FluidStack(Fluid.of(id), amount, null);
		return (IFluidStack) () -> fluid;
	}
}
