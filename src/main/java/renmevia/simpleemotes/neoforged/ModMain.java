/*
 * Provides a client-side emote trigger: nine key mappings are registered with the game, and each
 * key press reads the local player's emote animation states through the IPlayer cast. On a press,
 * it starts the matching animation at the player's current tick count and sends a packet with that
 * emote's number to the server. Payload types are registered separately through Networking so that
 * the packet can be sent. Each emote's length value appears more than once, so changing one length
 * means editing every occurrence for that emote.
 */
package renmevia.simpleemotes.neoforged;

import renmevia.simpleemotes.common.client.tools.InputKeys;
import renmevia.simpleemotes.common.client.tools.Tools;
import renmevia.simpleemotes.common.interfaces.IPlayer;
import renmevia.simpleemotes.neoforged.networking.Networking;
import renmevia.simpleemotes.neoforged.networking.server.AnimationPacketFromClient;

import net.minecraft.client.Minecraft;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.client.event.InputEvent;
import net.neoforged.neoforge.client.event.RegisterKeyMappingsEvent;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;

import org.lwjgl.glfw.GLFW;

@Mod(ModMain.MODID)
public final class ModMain {

	// Define mod id in a common place for everything to reference
	public static final String MODID = "simpleemotes";

	/**
	 * Registered only on the physical client, so the Minecraft client classes used here are not
	 * touched on a dedicated server.
	 */
	@EventBusSubscriber(modid = MODID, value = Dist.CLIENT)
	public static class ClientForgeEvents {
		@SubscribeEvent
		public static void keyPressed(InputEvent.Key event) {
			Minecraft mc = Minecraft.getInstance();
			// The player is null until a world is joined. Accepting only GLFW_PRESS skips release
			// and key-repeat actions, so holding a key starts an emote once per press.
			if (mc.player != null && event.getAction() == GLFW.GLFW_PRESS) {
				// All nine emotes must report ended before any new one starts, so at most one
				// plays at a time. Each call passes that emote's own length value, for example
				// 2.58f for wave and 1.25f for yes.
				if (
					Tools.animationEnded(((IPlayer)mc.player).wave(), mc.player, 2.58f) &&
					Tools.animationEnded(((IPlayer)mc.player).yes(), mc.player, 1.25f) &&
					Tools.animationEnded(((IPlayer)mc.player).no(), mc.player, 1.71f) &&
					Tools.animationEnded(((IPlayer)mc.player).dontknow(), mc.player, 1.25f) &&
					Tools.animationEnded(((IPlayer)mc.player).facepalm(), mc.player, 2.25f) &&
					Tools.animationEnded(((IPlayer)mc.player).applaud(), mc.player, 1.58f) &&
					Tools.animationEnded(((IPlayer)mc.player).cheer(), mc.player, 1.25f) &&
					Tools.animationEnded(((IPlayer)mc.player).cry(), mc.player, 2.5f) &&
					Tools.animationEnded(((IPlayer)mc.player).laugh(), mc.player, 2.5f)
				) {
					// When several emote keys are held together, the first in this chain wins,
					// wave before yes and so on down to laugh. The current tickCount is passed as
					// the animation's start.
					if (InputKeys.WAVE.isDown() && Tools.animationEnded(((IPlayer)mc.player).wave(), mc.player, 2.58f)) {
						((IPlayer)mc.player).wave().start(mc.player.tickCount);
						// The integer identifies the emote: 1 for wave, rising to 9 for laugh in
						// this chain's order. Keep each number paired with its emote when adding
						// or reordering branches.
						Networking.sendToServer(new AnimationPacketFromClient(1));
					} else if (InputKeys.YES.isDown() && Tools.animationEnded(((IPlayer)mc.player).yes(), mc.player, 1.25f)) {
						((IPlayer)mc.player).yes().start(mc.player.tickCount);
						Networking.sendToServer(new AnimationPacketFromClient(2));
					} else if (InputKeys.NO.isDown() && Tools.animationEnded(((IPlayer)mc.player).no(), mc.player, 1.71f)) {
						((IPlayer)mc.player).no().start(mc.player.tickCount);
						Networking.sendToServer(new AnimationPacketFromClient(3));
					} else if (InputKeys.DONT_KNOW.isDown() && Tools.animationEnded(((IPlayer)mc.player).dontknow(), mc.player, 1.25f)) {
						((IPlayer)mc.player).dontknow().start(mc.player.tickCount);
						Networking.sendToServer(new AnimationPacketFromClient(4));
					} else if (InputKeys.FACEPALM.isDown() && Tools.animationEnded(((IPlayer)mc.player).facepalm(), mc.player, 2.25f)) {
						((IPlayer)mc.player).facepalm().start(mc.player.tickCount);
						Networking.sendToServer(new AnimationPacketFromClient(5));
					} else if (InputKeys.APPLAUD.isDown() && Tools.animationEnded(((IPlayer)mc.player).applaud(), mc.player, 1.58f)) {
						((IPlayer)mc.player).applaud().start(mc.player.tickCount);
						Networking.sendToServer(new AnimationPacketFromClient(6));
					} else if (InputKeys.CHEER.isDown() && Tools.animationEnded(((IPlayer)mc.player).cheer(), mc.player, 1.25f)) {
						((IPlayer)mc.player).cheer().start(mc.player.tickCount);
						Networking.sendToServer(new AnimationPacketFromClient(7));
					} else if (InputKeys.CRY.isDown() && Tools.animationEnded(((IPlayer)mc.player).cry(), mc.player, 2.5f)) {
						((IPlayer)mc.player).cry().start(mc.player.tickCount);
						Networking.sendToServer(new AnimationPacketFromClient(8));
					} else if (InputKeys.LAUGH.isDown() && Tools.animationEnded(((IPlayer)mc.player).laugh(), mc.player, 2.5f)) {
						((IPlayer)mc.player).laugh().start(mc.player.tickCount);
						Networking.sendToServer(new AnimationPacketFromClient(9));
					}
				}
			}
		}
	}

	/**
	 * Has no dist restriction, so payload registration runs on both client and server.
	 */
	@EventBusSubscriber(modid = MODID)
	public static class ModEvents {
		@SubscribeEvent
		public static void init(RegisterPayloadHandlersEvent event) {
			// The sendToServer calls in keyPressed depend on the payload types registered in this
			// event.
			Networking.registerMessages(event);
		}
	}

	@EventBusSubscriber(modid = MODID, value = Dist.CLIENT)
	public static class ClientModEvents {
		/**
		 * A mapping must be registered here to appear in the controls screen and for isDown to
		 * track it. A new emote key needs a line here as well as a branch and gate check in
		 * keyPressed.
		 */
		@SubscribeEvent
		public static void registerKeybinds(RegisterKeyMappingsEvent event) {
			event.register(InputKeys.WAVE);
			event.register(InputKeys.YES);
			event.register(InputKeys.NO);
			event.register(InputKeys.DONT_KNOW);
			event.register(InputKeys.FACEPALM);
			event.register(InputKeys.APPLAUD);
			event.register(InputKeys.CHEER);
			event.register(InputKeys.CRY);
			event.register(InputKeys.LAUGH);
		}
	}

}
