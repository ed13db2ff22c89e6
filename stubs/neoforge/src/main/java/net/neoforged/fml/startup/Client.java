// Stand-in for FML's client start: reads the mod's neoforge.mods.toml, hands its mixin config (and the stand-in's
// own, for NeoForge's KeyboardHandler patch) to Mixin, loads its language file, makes its @Mod class, registers
// its @EventBusSubscriber classes for the client on the event bus, posts the registration events, then starts the
// game.
package net.neoforged.fml.startup;

import java.io.InputStreamReader;
import java.net.URI;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import com.google.gson.JsonParser;

import org.spongepowered.asm.mixin.Mixins;

import net.minecraft.client.main.Main;
import net.minecraft.locale.Language;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.client.event.RegisterKeyMappingsEvent;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;

public final class Client {
	public static final IEventBus BUS = BusBuilder.builder().build();
	private static boolean started;

	public static void main(String[] args) throws Exception {
		init();
		Main.main(args);
	}

	public static synchronized void init() throws Exception {
		if (started) {
			return;
		}
		started = true;
		URL toml = Client.class.getResource("/META-INF/neoforge.mods.toml");
		String text = new String(toml.openStream().readAllBytes(), StandardCharsets.UTF_8);
		String modId = value(text, "modId");
		String config = value(text, "config");
		Mixins.addConfigurations("neoforge.mixins.json", config);
		Language.load(modId);
		String mixinPackage = JsonParser.parseReader(new InputStreamReader(Client.class.getResourceAsStream("/" + config),
				StandardCharsets.UTF_8)).getAsJsonObject().get("package").getAsString() + ".";
		System.out.println("NeoForge stand-in: loading " + modId);
		URI uri = toml.toURI();
		Path root = uri.getScheme().equals("jar") ? FileSystems.newFileSystem(uri, Map.of()).getPath("/") : Path.of(uri).getParent().getParent();
		List<Class<?>> classes;
		try (Stream<Path> files = Files.walk(root)) {
			// Classes are found by walking the mod's root and loading each one uninitialised,
			// except those under the mixin config's package, whereas FML reads annotations from
			// the scanned bytecode without loading the classes.
			classes = files.map(file -> root.relativize(file).toString()).filter(name -> name.endsWith(".class"))
					.map(name -> name.substring(0, name.length() - 6).replace('/', '.'))
					.filter(name -> !name.startsWith(mixinPackage)).map(Client::load).toList();
		}
		for (Class<?> type : classes) {
			if (type.isAnnotationPresent(Mod.class)) {
				type.getConstructor().newInstance();
			}
			EventBusSubscriber subscriber = type.getAnnotation(EventBusSubscriber.class);
			if (subscriber != null && Arrays.asList(subscriber.value()).contains(Dist.CLIENT)) {
				BUS.register(type);
			}
		}
		BUS.post(new RegisterPayloadHandlersEvent());
		BUS.post(new RegisterKeyMappingsEvent());
	}

	private static String value(String toml, String key) {
		// Unlike FML's TOML parser, this takes the first key = "value" text anywhere in the file,
		// so it ignores tables and comments and misses single-quoted values.
		Matcher matcher = Pattern.compile(key + "\\s*=\\s*\"([^\"]*)\"").matcher(toml);
		matcher.find();
		return matcher.group(1);
	}

	private static Class<?> load(String name) {
		try {
			return Class.forName(name, false, Client.class.getClassLoader());
		} catch (ClassNotFoundException e) {
			throw new IllegalStateException(e);
		}
	}
}
