/*
 * Server-side entry point; it calls the server Receiver setup and logs that the mod is running.
 */
package renmevia.simpleemotes.fabric;

import renmevia.simpleemotes.fabric.networking.server.Receiver;

import net.fabricmc.api.ModInitializer;

public final class ModMain implements ModInitializer {
    public static final String MODID = "simpleemotes";

    @Override
    public void onInitialize() {
        Receiver.onServerSide();
        System.out.println("simpleemotes Mod is running");
    }
}
