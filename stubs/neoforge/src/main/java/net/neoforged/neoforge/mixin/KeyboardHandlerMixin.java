// Stand-in for NeoForge's patch of KeyboardHandler: posts InputEvent.Key after the game handles a key in its window.
package net.neoforged.neoforge.mixin;

import net.minecraft.client.KeyboardHandler;
import net.minecraft.client.Minecraft;
import net.minecraft.client.input.KeyEvent;
import net.neoforged.fml.startup.Client;
import net.neoforged.neoforge.client.event.InputEvent;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(value = KeyboardHandler.class, remap = false)
public class KeyboardHandlerMixin {
	@Inject(at = @At("TAIL"), method = "keyPress")
	private void postKeyEvent(long window, int action, KeyEvent event, CallbackInfo ci) {
		if (window == Minecraft.getInstance().getWindow().getWindow()) {
			Client.BUS.post(new InputEvent.Key(action));
		}
	}
}
