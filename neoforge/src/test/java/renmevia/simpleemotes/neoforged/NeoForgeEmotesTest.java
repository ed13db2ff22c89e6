/*
 * Drives the emote mod end to end through Main.run with the same text commands a player would
 * type, checking key binding, relaying, crouching, riding and model posing. Before each test,
 * start builds a fresh Minecraft and unbinds every key mapping, so no binding carries over from
 * one test to the next. Emote state is read through IPlayer from both the client's and the
 * server's player lists, where index 0 is Steve. Relayed packets and disconnect messages are
 * checked in the text that output captures from standard output. Further tests call the codecs,
 * PayloadRegistrar and Tools.animationEnded directly.
 */
package renmevia.simpleemotes.neoforged;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.main.Main;
import net.minecraft.client.renderer.entity.state.AvatarRenderState;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.AnimationState;
import net.neoforged.fml.startup.Client;
import net.neoforged.neoforge.network.PacketDistributor;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import renmevia.simpleemotes.common.client.tools.Tools;
import renmevia.simpleemotes.common.interfaces.IPlayer;
import renmevia.simpleemotes.neoforged.networking.client.AnimationPacketFromServer;
import renmevia.simpleemotes.neoforged.networking.server.AnimationPacketFromClient;

/** The emotes under the NeoForge stand-in, acted out as the person at the keyboard would. */
class NeoForgeEmotesTest {
	/**
	 * Rebuilt before every test, so tests share no client, server or player state.
	 */
	Minecraft mc;

	@BeforeEach
	void start() throws Exception {
		Client.init();
		mc = new Minecraft();
		// Setting -1 on every mapping leaves all keys unbound, which the first check in the key
		// test relies on.
		KeyMapping.ALL.values().forEach(mapping -> mapping.setKey(-1));
	}

	void run(String... commands) {
		for (String command : commands) {
			// Each command is split on single spaces into the words Main.run expects, so "tick 60"
			// runs sixty ticks; commands run in the order given.
			Main.run(mc, command.split(" "));
		}
	}

	IPlayer client(int index) {
		// Casts the client-side player at this index of the level's list to IPlayer to reach its
		// emote states.
		return (IPlayer) mc.level.players().get(index);
	}

	IPlayer server(int index) {
		// Casts the server-side player at this index to IPlayer, so a test can compare server
		// state with client state.
		return (IPlayer) mc.server.level.players().get(index);
	}

	/**
	 * Swaps System.out for a byte buffer while the commands run. The finally block restores the
	 * real stream even if a command throws, so later output is not swallowed.
	 */
	String output(String... commands) {
		PrintStream out = System.out;
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		System.setOut(new PrintStream(bytes));
		try {
			run(commands);
		} finally {
			System.setOut(out);
		}
		return bytes.toString();
	}

	@Test
	void startRegistersPayloadTypesAndTheNineKeys() {
		assertEquals(9, KeyMapping.ALL.keySet().stream().filter(name -> name.startsWith("key.simpleemotes.")).count());
		// Each payload id must be registered in the direction it travels: client packets to the
		// server, server packets to the client.
		assertTrue(PayloadRegistrar.TO_SERVER.containsKey(AnimationPacketFromClient.TYPE.id()));
		assertTrue(PayloadRegistrar.TO_CLIENT.containsKey(AnimationPacketFromServer.TYPE.id()));
	}

	@Test
	void boundKeyStartsTheEmoteLocallyAndOnTheServerWhichRelaysItToEveryPlayer() {
		run("press G");
		assertFalse(client(0).wave().isStarted(), "unbound at first");
		// Binding, pressing and one tick are captured together, so the count below covers
		// everything those steps print.
		String relay = output("bind key.simpleemotes.wave G", "press G", "tick");
		assertTrue(client(0).wave().isStarted());
		assertTrue(server(0).wave().isStarted());
		// Counts the relays by splitting on the marker. Two sends leave three pieces, giving
		// exactly one relay to each of the two players.
		assertEquals(2, relay.split("server -> ").length - 1, relay);
		assertTrue(relay.contains("server -> Steve's client: simpleemotes:s2c 00000001"), relay);
		assertTrue(relay.contains("server -> Alex's client: simpleemotes:s2c 00000001"), relay);
	}

	@Test
	void otherPlayersEmoteStartsHereAndIdsOutsideOneToNineStartNothingButAreRelayed() {
		// send speaks for the player at index 1, so id 7 must start cheer for that player on the
		// server and, after the tick, on every client.
		run("send simpleemotes:c2s 7", "tick");
		assertTrue(server(1).cheer().isStarted());
		assertTrue(client(1).cheer().isStarted());
		// Id 0 lies below the emote range, yet it is still relayed to both players, printed as
		// 00000000.
		String relay = output("send simpleemotes:c2s 0", "tick");
		assertTrue(relay.contains("server -> Steve's client: simpleemotes:s2c 00000000"), relay);
		assertTrue(relay.contains("server -> Alex's client: simpleemotes:s2c 00000000"), relay);
	}

	@Test
	void localPlayersOwnRelayedCopyAndUnknownIdsAreSkipped() {
		ServerPlayer steve = mc.server.level.players().get(0);
		// Both packets carry id 2. The first names Steve's own UUID, which his client must skip,
		// and neither packet may start yes for any client player.
		PacketDistributor.sendToPlayer(steve, new AnimationPacketFromServer(2, steve.getStringUUID()));
		PacketDistributor.sendToPlayer(steve, new AnimationPacketFromServer(2, "00000000-0000-0000-0000-000000000000"));
		run("tick");
		assertFalse(client(0).yes().isStarted());
		assertFalse(client(1).yes().isStarted());
	}

	@Test
	void queuedWorkThatThrowsDisconnectsWithTheTranslatedMessage() {
		ServerPlayer steve = mc.server.level.players().get(0);
		// The packet names the player at index 1, so it would start yes for that player. It must
		// not start yes before a tick runs it.
		PacketDistributor.sendToPlayer(steve, new AnimationPacketFromServer(2, mc.level.players().get(1).getStringUUID()));
		assertFalse(client(1).yes().isStarted(), "runs only as queued work");
		// With the local player cleared, the queued work throws a NullPointerException on the next
		// tick. Steve must then be disconnected with the translated message followed by the
		// exception.
		mc.player = null;
		assertTrue(output("tick").contains("Steve disconnected: Emote networking failed: java.lang.NullPointerException"));
	}

	@Test
	void crouchingStopsLaughAndCheerOnly() {
		client(0).laugh().start(mc.player.tickCount);
		client(0).cheer().start(mc.player.tickCount);
		client(0).wave().start(mc.player.tickCount);
		// crouch sets sneaking on both the client player and its server counterpart. After that,
		// laugh and cheer must have ended while wave, started at the same tick, keeps running.
		run("tick", "crouch on", "tick");
		assertFalse(client(0).laugh().isStarted());
		assertFalse(client(0).cheer().isStarted());
		assertTrue(client(0).wave().isStarted());
	}

	/** Renders the local player as the game does and returns its right arm's z rotation. */
	float rightArmOfLocalPlayer() {
		// A fresh render state is filled at partial tick 0 and passed to setupAnim, so the
		// returned rotation reflects only the player's current state.
		AvatarRenderState state = mc.renderer.createRenderState();
		mc.renderer.extractRenderState(mc.player, state, 0.0F);
		mc.renderer.getModel().setupAnim(state);
		return mc.renderer.getModel().rightArm.zRot;
	}

	@Test
	void modelMovesTheEmotesPartsWhileItRunsAndNotForAPassenger() {
		run("bind key.simpleemotes.wave G", "press G", "tick 8");
		// Eight ticks into wave, the right arm's z rotation must exceed 2.0 radians, about 115
		// degrees.
		assertTrue(rightArmOfLocalPlayer() > 2.0F);
		run("ride on");
		// Riding the other player must bring the arm back under 0.2 radians.
		assertTrue(rightArmOfLocalPlayer() < 0.2F);
		run("ride off", "tick 60");
		// After getting off and 60 more ticks, three seconds at 20 a second, the arm must stay
		// under 0.2.
		assertTrue(rightArmOfLocalPlayer() < 0.2F);
	}

	@Test
	void noEmoteStartsWhileOneRunsAndTheFirstHeldKeyWins() {
		run("bind key.simpleemotes.wave G", "bind key.simpleemotes.no N", "bind key.simpleemotes.yes N",
				"press G", "tick", "press N");
		assertFalse(client(0).yes().isStarted());
		// After 60 ticks, pressing N must start yes and not no.
		run("tick 60", "press N");
		assertTrue(client(0).yes().isStarted());
		assertFalse(client(0).no().isStarted());
	}

	@Test
	void emoteEndsOnlyAfterItsFullLength() {
		AnimationState state = new AnimationState();
		// The state starts at tick 0, and 1.25 matches 25 ticks at 20 a second.
		state.start(0);
		mc.player.tickCount = 25;
		// At tick 25 the full length has only just been reached, which must not count as ended. At
		// tick 26 it has been passed and must count.
		assertFalse(Tools.animationEnded(state, mc.player, 1.25F));
		mc.player.tickCount = 26;
		assertTrue(Tools.animationEnded(state, mc.player, 1.25F));
	}

	@Test
	void codecsRoundTrip() {
		ByteBuf buffer = Unpooled.buffer();
		// Both codecs share one buffer, and each decode reads back only what the encode just
		// before it wrote. The é checks that a non-ASCII string comes back unchanged.
		AnimationPacketFromClient.STREAM_CODEC.encode(buffer, new AnimationPacketFromClient(5));
		assertEquals(new AnimationPacketFromClient(5), AnimationPacketFromClient.STREAM_CODEC.decode(buffer));
		AnimationPacketFromServer.STREAM_CODEC.encode(buffer, new AnimationPacketFromServer(8, "é-uuid"));
		assertEquals(new AnimationPacketFromServer(8, "é-uuid"), AnimationPacketFromServer.STREAM_CODEC.decode(buffer));
	}
}
