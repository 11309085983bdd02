// Stand-in for Forge's mod loading: finds the mods on the class path, scans their classes' annotations,
// constructs their @Mod classes and has their objects registered.
package net.minecraftforge.fml;

import java.io.IOException;
import java.io.InputStream;
import java.lang.annotation.Annotation;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.file.FileSystemAlreadyExistsException;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

import org.objectweb.asm.AnnotationVisitor;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassVisitor;
import org.objectweb.asm.Opcodes;
import org.evralor.hammerlib.core.SimplyRegisterHandler;

import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

public final class ModLoader
{
	/**
	 * One mod: its id, the class-path root that holds it, the annotations of that root's classes (class name
	 * to annotation descriptor to its value) and its context.
	 */
	public record ModInfo(String modId, Path root, Map<String, Map<String, Object>> annotations, FMLJavaModLoadingContext context)
	{
		/**
		 * The names of the classes that carry that annotation, none of them loaded.
		 */
		public List<String> classesWith(Class<? extends Annotation> annotation)
		{
			String desc = descriptor(annotation);
			return annotations.entrySet().stream().filter(e -> e.getValue().containsKey(desc)).map(Map.Entry::getKey).sorted().toList();
		}
	}
	
	private static List<ModInfo> mods = List.of();
	
	private static String descriptor(Class<?> type)
	{
		return "L" + type.getName().replace('.', '/') + ";";
	}
	
	public static List<ModInfo> getMods()
	{
		return mods;
	}
	
	/**
	 * Finds each class-path root that holds META-INF/mods.toml, scans its classes with ASM (loading none),
	 * constructs the @Mod class of each mod id that the file lists, and then has each mod's objects registered.
	 * The game loads its mods once: a second call gives the same mods.
	 */
	public static List<ModInfo> load() throws IOException, URISyntaxException, ReflectiveOperationException
	{
		if(!mods.isEmpty()) return mods;
		List<ModInfo> found = new ArrayList<>();
		for(URL url : Collections.list(ClassLoader.getSystemClassLoader().getResources("META-INF/mods.toml")))
		{
			URI uri = url.toURI();
			if(uri.getScheme().equals("jar"))
				try
				{
					FileSystems.newFileSystem(uri, Map.of());
				}
				catch(FileSystemAlreadyExistsException ignored)
				{
				}
			Path toml = Path.of(uri);
			Path root = toml.getParent().getParent();
			Map<String, Map<String, Object>> annotations = scan(root);
			for(String modId : modIds(Files.readAllLines(toml)))
				found.add(new ModInfo(modId, root, annotations, new FMLJavaModLoadingContext()));
		}
		mods = List.copyOf(found);
		String modDesc = descriptor(Mod.class);
		for(ModInfo mod : mods)
			for(String name : mod.classesWith(Mod.class))
				if(mod.modId().equals(mod.annotations().get(name).get(modDesc)))
					mod.context().construct(Class.forName(name));
		for(ModInfo mod : mods)
			SimplyRegisterHandler.register(mod);
		return mods;
	}
	
	/**
	 * The modId of each [[mods]] table; the ids in dependency tables are not mods of this file.
	 */
	private static List<String> modIds(List<String> lines)
	{
		List<String> ids = new ArrayList<>();
		String table = "";
		for(String line : lines)
		{
			line = line.trim();
			if(line.startsWith("[")) table = line;
			else if(table.equals("[[mods]]") && line.matches("modId\\s*=\\s*\"[^\"]+\".*"))
				ids.add(line.substring(line.indexOf('"') + 1, line.indexOf('"', line.indexOf('"') + 1)));
		}
		return ids;
	}
	
	private static Map<String, Map<String, Object>> scan(Path root) throws IOException
	{
		Map<String, Map<String, Object>> annotations = new HashMap<>();
		try(Stream<Path> files = Files.walk(root))
		{
			for(Path file : files.filter(f -> f.toString().endsWith(".class")).toList())
				try(InputStream in = Files.newInputStream(file))
				{
					new ClassReader(in).accept(new ClassVisitor(Opcodes.ASM9)
					{
						private final Map<String, Object> found = new HashMap<>();
						
						@Override
						public void visit(int version, int access, String name, String signature, String superName, String[] interfaces)
						{
							annotations.put(name.replace('/', '.'), found);
						}
						
						@Override
						public AnnotationVisitor visitAnnotation(String descriptor, boolean visible)
						{
							found.put(descriptor, null);
							return new AnnotationVisitor(Opcodes.ASM9)
							{
								@Override
								public void visit(String name, Object value)
								{
									if(name.equals("value")) found.put(descriptor, value);
								}
							};
						}
					}, ClassReader.SKIP_CODE);
				}
		}
		return annotations;
	}
}
