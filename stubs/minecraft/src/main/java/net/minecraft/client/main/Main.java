// Stand-in for Minecraft's start: makes the game, then reads commands from standard input, one a line, as the
// person at the keyboard would act, and prints what comes of each:
//   bind NAME KEY        bind a key mapping to a key (a letter, a digit or a GLFW key code), as the controls screen does
//   press KEY            press and release a key in the game's window
//   tick [N]             run N game ticks (default 1), 20 a second
//   crouch on|off        the local player sneaks or stands
//   ride on|off          the local player rides the other player or gets off
//   screen open|close    open or close a screen
//   render               extract each player's render state, pose the player model and print its rotations
//   send TYPE INT...     the other player's client sends a custom payload of these ints to the server
//   status               print every started animation state of each player, on the client and on the server
package net.minecraft.client.main;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.Field;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.input.KeyEvent;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.player.PlayerModel;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.client.renderer.entity.state.AvatarRenderState;
import net.minecraft.locale.Language;
import net.minecraft.resources.Identifier;
import net.minecraft.world.entity.AnimationState;
import net.minecraft.world.entity.player.Player;

import org.lwjgl.glfw.GLFW;

public class Main {
	public static void main(String[] args) throws IOException {
		Minecraft mc = new Minecraft();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null;) {
			System.out.println("> " + line);
			run(mc, line.trim().split("\\s+"));
		}
	}

	public static void run(Minecraft mc, String... words) {
		boolean on = words.length > 1 && (words[1].equals("on") || words[1].equals("open"));
		switch (words[0]) {
			case "bind" -> {
				KeyMapping mapping = KeyMapping.ALL.get(words[1]);
				if (mapping == null) {
					System.out.println("no key mapping " + words[1]);
				} else {
					mapping.setKey(key(words[2]));
					System.out.println(Language.getOrDefault(words[1]) + " (" + words[1] + ") bound to " + words[2]);
				}
			}
			case "press" -> {
				key(mc, words[1], GLFW.GLFW_PRESS);
				key(mc, words[1], GLFW.GLFW_RELEASE);
			}
			case "tick" -> {
				for (int i = words.length > 1 ? Integer.parseInt(words[1]) : 1; i > 0; i--) {
					mc.tick();
				}
			}
			case "crouch" -> {
				mc.player.setShiftKeyDown(on);
				mc.player.connection.player.setShiftKeyDown(on);
			}
			case "ride" -> mc.player.vehicle = on ? mc.level.players().get(1) : null;
			case "screen" -> mc.screen = on ? new Screen() : null;
			case "render" -> mc.level.players().forEach(player -> render(mc, player));
			case "send" -> {
				ByteBuf data = Unpooled.buffer();
				for (int i = 2; i < words.length; i++) {
					data.writeInt(Integer.parseInt(words[i]));
				}
				mc.server.level.players().get(1).connection.sendToServer(Identifier.parse(words[1]), data);
			}
			case "status" -> {
				mc.level.players().forEach(player -> status("client", player));
				mc.server.level.players().forEach(player -> status("server", player));
			}
			case "", "#" -> { }
			default -> System.out.println("unknown command " + words[0]);
		}
	}

	private static int key(String key) {
		return key.length() == 1 ? Character.toUpperCase(key.charAt(0)) : Integer.parseInt(key);
	}

	private static void key(Minecraft mc, String key, int action) {
		mc.keyboardHandler.keyPress(mc.getWindow().getWindow(), action, new KeyEvent(key(key)));
	}

	private static void render(Minecraft mc, AbstractClientPlayer player) {
		AvatarRenderState state = mc.renderer.createRenderState();
		mc.renderer.extractRenderState(player, state, 0.0F);
		PlayerModel model = mc.renderer.getModel();
		model.setupAnim(state);
		System.out.println(player.name + " pose (degrees x/y/z): head " + degrees(model.head) + " body " + degrees(model.body)
				+ " rightArm " + degrees(model.rightArm) + " leftArm " + degrees(model.leftArm)
				+ " rightLeg " + degrees(model.rightLeg) + " leftLeg " + degrees(model.leftLeg));
	}

	private static String degrees(ModelPart part) {
		return String.format("%.0f/%.0f/%.0f", Math.toDegrees(part.xRot), Math.toDegrees(part.yRot), Math.toDegrees(part.zRot));
	}

	private static void status(String side, Player player) {
		StringBuilder line = new StringBuilder(side + " " + player.name + " at tick " + player.tickCount + ":");
		for (Class<?> type = player.getClass(); type != null; type = type.getSuperclass()) {
			for (Field field : type.getDeclaredFields()) {
				if (field.getType() == AnimationState.class) {
					try {
						field.setAccessible(true);
						AnimationState state = (AnimationState) field.get(player);
						if (state.isStarted()) {
							line.append(' ').append(field.getName()).append(' ').append(state.getTimeInMillis(player.tickCount)).append("ms");
						}
					} catch (IllegalAccessException e) {
						throw new IllegalStateException(e);
					}
				}
			}
		}
		System.out.println(line);
	}
}
