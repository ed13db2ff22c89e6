// Stand-in for Fabric Loader's client launcher: reads the mod's fabric.mod.json, hands its mixin configs to Mixin,
// loads its language file, calls every "main" entrypoint, then every "client" one, then starts the game.
package net.fabricmc.loader.impl.launch.knot;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.spongepowered.asm.mixin.Mixins;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.minecraft.client.main.Main;
import net.minecraft.locale.Language;

public final class KnotClient {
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
		JsonObject mod = JsonParser.parseReader(new InputStreamReader(
				KnotClient.class.getResourceAsStream("/fabric.mod.json"), StandardCharsets.UTF_8)).getAsJsonObject();
		mod.getAsJsonArray("mixins").forEach(config -> Mixins.addConfiguration(config.getAsString()));
		Language.load(mod.get("id").getAsString());
		System.out.println("Fabric stand-in: loading " + mod.get("id").getAsString());
		for (JsonElement entrypoint : mod.getAsJsonObject("entrypoints").getAsJsonArray("main")) {
			((ModInitializer) Class.forName(entrypoint.getAsString()).getConstructor().newInstance()).onInitialize();
		}
		for (JsonElement entrypoint : mod.getAsJsonObject("entrypoints").getAsJsonArray("client")) {
			((ClientModInitializer) Class.forName(entrypoint.getAsString()).getConstructor().newInstance()).onInitializeClient();
		}
	}
}
