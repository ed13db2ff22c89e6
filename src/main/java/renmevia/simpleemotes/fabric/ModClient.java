package renmevia.simpleemotes.fabric;

import renmevia.simpleemotes.common.client.tools.InputKeys;
import renmevia.simpleemotes.fabric.networking.client.Receiver;

import net.fabricmc.api.ClientModInitializer;

public class ModClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
        // Runs once on client start: registers the emote keys, then the client-side packet
        // receiver.
        InputKeys.init();
        Receiver.onClientSide();
        System.out.println("simpleemotes Mod is running on client");
    }
}
