/*
 * Client entry point that sets up the emote keys and the client-side packet receiver.
 * InputKeys.init() runs before any InputKeys field is read, and all nine bindings are then
 * registered with KeyBindingHelper. Receiver.onClientSide() is then called to set up the client
 * side of networking.
 */
package renmevia.simpleemotes.fabric;

import renmevia.simpleemotes.common.client.tools.InputKeys;
import renmevia.simpleemotes.fabric.networking.client.Receiver;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;

public class ModClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
        InputKeys.init();
        KeyBindingHelper.registerKeyBinding(InputKeys.WAVE);
        KeyBindingHelper.registerKeyBinding(InputKeys.YES);
        KeyBindingHelper.registerKeyBinding(InputKeys.NO);
        KeyBindingHelper.registerKeyBinding(InputKeys.DONT_KNOW);
        KeyBindingHelper.registerKeyBinding(InputKeys.FACEPALM);
        KeyBindingHelper.registerKeyBinding(InputKeys.APPLAUD);
        KeyBindingHelper.registerKeyBinding(InputKeys.CHEER);
        KeyBindingHelper.registerKeyBinding(InputKeys.CRY);
        KeyBindingHelper.registerKeyBinding(InputKeys.LAUGH);
        Receiver.onClientSide();
        System.out.println("simpleemotes Mod is running on client");
    }
}
