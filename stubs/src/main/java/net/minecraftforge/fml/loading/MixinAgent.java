// Stand-in for Forge's launcher: a java agent that starts the real Mixin and passes each class that loads
// through Mixin's transformer, as the game's launcher does.
package net.minecraftforge.fml.loading;

import java.lang.instrument.ClassFileTransformer;
import java.lang.instrument.Instrumentation;
import java.lang.reflect.Method;
import java.security.ProtectionDomain;

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.Opcodes;
import org.objectweb.asm.tree.ClassNode;
import org.objectweb.asm.tree.InsnNode;
import org.objectweb.asm.tree.LdcInsnNode;
import org.objectweb.asm.tree.MethodInsnNode;
import org.objectweb.asm.tree.MethodNode;
import org.objectweb.asm.tree.TypeInsnNode;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.Mixins;
import org.spongepowered.asm.mixin.transformer.IMixinTransformer;

public class MixinAgent
{
	private static final String[] SKIPPED = {"java/", "jdk/", "sun/", "com/sun/", "org/objectweb/asm/", "org/spongepowered/"};
	
	/**
	 * Mixin's transformer, handed over by MixinService once Mixin starts.
	 */
	static IMixinTransformer transformer;
	
	/**
	 * Starts Mixin with the config named by the agent's argument and moves it to the default phase, in
	 * which the config's mixins are applied as their targets load.
	 */
	public static void premain(String config, Instrumentation instrumentation) throws ReflectiveOperationException
	{
		MixinBootstrap.init();
		Mixins.addConfiguration(config);
		Method gotoPhase = MixinEnvironment.class.getDeclaredMethod("gotoPhase", MixinEnvironment.Phase.class);
		gotoPhase.setAccessible(true);
		gotoPhase.invoke(null, MixinEnvironment.Phase.DEFAULT);
		instrumentation.addTransformer(new ClassFileTransformer()
		{
			@Override
			public byte[] transform(ClassLoader loader, String name, Class<?> redefined, ProtectionDomain domain, byte[] bytes)
			{
				if(name == null) return null;
				for(String prefix : SKIPPED)
					if(name.startsWith(prefix)) return null;
				try
				{
					return transformer.transformClassBytes(name.replace('/', '.'), name.replace('/', '.'), bytes);
				}
				catch(Throwable t)
				{
					t.printStackTrace();
					return failing(bytes, t);
				}
			}
		});
	}
	
	/**
	 * The JVM loads a class untouched when its transformer throws, so a failed class instead gets a
	 * static initializer that throws with the cause: the first use of the class fails.
	 */
	private static byte[] failing(byte[] bytes, Throwable cause)
	{
		StringBuilder message = new StringBuilder("Mixin could not transform this class:");
		for(Throwable t = cause; t != null; t = t.getCause())
			message.append(' ').append(t);
		ClassNode node = new ClassNode();
		new ClassReader(bytes).accept(node, 0);
		node.methods.removeIf(m -> m.name.equals("<clinit>"));
		MethodNode clinit = new MethodNode(Opcodes.ACC_STATIC, "<clinit>", "()V", null, null);
		clinit.instructions.add(new TypeInsnNode(Opcodes.NEW, "java/lang/IllegalStateException"));
		clinit.instructions.add(new InsnNode(Opcodes.DUP));
		clinit.instructions.add(new LdcInsnNode(message.toString()));
		clinit.instructions.add(new MethodInsnNode(Opcodes.INVOKESPECIAL, "java/lang/IllegalStateException", "<init>", "(Ljava/lang/String;)V", false));
		clinit.instructions.add(new InsnNode(Opcodes.ATHROW));
		clinit.maxStack = 3;
		node.methods.add(clinit);
		ClassWriter writer = new ClassWriter(0);
		node.accept(writer);
		return writer.toByteArray();
	}
}
