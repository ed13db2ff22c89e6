// Java agent that stands in for a mod loader's Mixin start: boots Mixin with the service beside it, adds the mixin
// configs named in its argument (comma-separated; a loader stand-in adds its mod's too), enters the default phase
// on the client side, and hands every class the application loads to Mixin's transformer.
package stubs.mixin;

import java.lang.instrument.ClassFileTransformer;
import java.lang.instrument.Instrumentation;
import java.security.ProtectionDomain;

import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.Mixins;
import org.spongepowered.asm.mixin.transformer.IMixinTransformer;

public class Agent {
	public static void premain(String configs, Instrumentation instrumentation) {
		MixinBootstrap.init();
		if (configs != null && !configs.isEmpty()) {
			Mixins.addConfigurations(configs.split(","));
		}
		MixinEnvironment.getDefaultEnvironment().setSide(MixinEnvironment.Side.CLIENT);
		MixinService.phases.accept(MixinEnvironment.Phase.DEFAULT);
		IMixinTransformer transformer = MixinService.transformerFactory.createTransformer();
		ClassLoader app = ClassLoader.getSystemClassLoader();
		instrumentation.addTransformer(new ClassFileTransformer() {
			@Override
			public byte[] transform(ClassLoader loader, String name, Class<?> redefined, ProtectionDomain domain, byte[] bytes) {
				if (loader != app || name == null) {
					return null;
				}
				try {
					String className = name.replace('/', '.');
					return transformer.transformClassBytes(className, className, bytes);
				} catch (Throwable e) {
					e.printStackTrace();
					return null;
				}
			}
		});
	}
}
