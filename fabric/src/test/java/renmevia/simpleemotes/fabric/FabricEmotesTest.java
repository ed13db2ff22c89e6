/*
 * Drives the emote mod end to end through Main.run, feeding it the same text commands a player
 * would type: binding and pressing keys, ticking, crouching, riding and opening screens. Before
 * each test, start builds a fresh class_310 and unbinds every key mapping, so no binding carries
 * over from one test to the next. Tests read emote state back through IPlayer from both the
 * client's and the server's player lists, where index 0 is Steve. Server relays are checked in the
 * text that output captures from standard output.
 */
package renmevia.simpleemotes.fabric;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;

import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.fabricmc.loader.impl.launch.knot.KnotClient;
import net.minecraft.class_10055;
import net.minecraft.class_1657;
import net.minecraft.class_310;
import net.minecraft.class_3222;
import net.minecraft.client.KeyMapping;
import net.minecraft.client.main.Main;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import renmevia.simpleemotes.common.interfaces.IPlayer;
import renmevia.simpleemotes.fabric.networking.client.AnimationPacketFromServer;
import renmevia.simpleemotes.fabric.networking.server.AnimationPacketFromClient;

/** The emotes under the Fabric stand-in, acted out as the person at the keyboard would. */
class FabricEmotesTest {
    /**
     * Rebuilt before every test, so tests share no client, server or player state.
     */
    class_310 mc;

    @BeforeEach
    void start() throws Exception {
        KnotClient.init();
        mc = new class_310();
        // Setting -1 on every mapping leaves all keys unbound, which the first check in the key
        // test relies on; each test binds only the keys it presses.
        KeyMapping.ALL.values().forEach(mapping -> mapping.setKey(-1));
    }

    /**
     * Each command is split on single spaces into the words Main.run expects, so "tick 8" runs
     * eight ticks; commands run in the order given.
     */
    void run(String... commands) {
        for (String command : commands) {
            Main.run(mc, command.split(" "));
        }
    }

    /**
     * Casts the client-side player at this index of the level's list to IPlayer to reach its emote
     * states.
     */
    IPlayer client(int index) {
        return (IPlayer) mc.field_1687.method_18456().get(index);
    }

    /**
     * Casts the server-side player at this index to IPlayer, so a test can compare what the server
     * started with what the client started.
     */
    IPlayer server(int index) {
        return (IPlayer) mc.server.level.method_18456().get(index);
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
        // Exactly nine mappings must carry the key.simpleemotes. prefix once setup has run.
        assertEquals(9, KeyMapping.ALL.keySet().stream().filter(name -> name.startsWith("key.simpleemotes.")).count());
        PayloadTypeRegistry.playC2S().codec(AnimationPacketFromClient.TYPE.id());
        PayloadTypeRegistry.playS2C().codec(AnimationPacketFromServer.TYPE.id());
    }

    @Test
    void boundKeyStartsTheEmoteLocallyAndOnTheServerWhichRelaysItToEveryPlayer() {
        // With every key unbound, pressing G must not start wave.
        run("press G");
        assertFalse(client(0).wave().method_41327(), "unbound at first");
        // Once G is bound, the press alone starts wave on the client. The server side is checked
        // only after the next tick.
        run("bind key.simpleemotes.wave G", "press G");
        assertTrue(client(0).wave().method_41327());
        String relay = output("tick");
        assertTrue(server(0).wave().method_41327());
        // Both players, including Steve who pressed the key, receive the relay of id 1, printed as
        // four bytes in hex: 00000001.
        assertTrue(relay.contains("server -> Steve's client: simpleemotes:s2c 00000001"), relay);
        assertTrue(relay.contains("server -> Alex's client: simpleemotes:s2c 00000001"), relay);
    }

    @Test
    void otherPlayersEmoteStartsHereAndIdsOutsideOneToNineStartNothingButAreRelayed() {
        // send speaks for the player at index 1, so id 7 must start cheer for that player on the
        // server and, after the tick, on every client.
        run("send simpleemotes:c2s 7", "tick");
        assertTrue(server(1).cheer().method_41327());
        assertTrue(client(1).cheer().method_41327());
        // Id 10 names no emote, yet the server still relays it to both players, printed as
        // 0000000a.
        String relay = output("send simpleemotes:c2s 10", "tick");
        assertTrue(relay.contains("server -> Steve's client: simpleemotes:s2c 0000000a"), relay);
        assertTrue(relay.contains("server -> Alex's client: simpleemotes:s2c 0000000a"), relay);
    }

    @Test
    void localPlayersOwnRelayedCopyAndUnknownIdsAreSkipped() {
        class_3222 steve = mc.server.level.method_18456().get(0);
        // Both packets carry id 2. The first names Steve's own UUID, which his client must skip,
        // and neither packet may start yes for any client player.
        ServerPlayNetworking.send(steve, new AnimationPacketFromServer(2, steve.method_5845()));
        ServerPlayNetworking.send(steve, new AnimationPacketFromServer(2, "00000000-0000-0000-0000-000000000000"));
        run("tick");
        assertFalse(client(0).yes().method_41327());
        assertFalse(client(1).yes().method_41327());
    }

    @Test
    void crouchingStopsLaughAndCheerOnly() {
        class_1657 player = mc.field_1724;
        // Each emote gets method_41322 with the same field_6012 value.
        client(0).laugh().method_41322(player.field_6012);
        client(0).cheer().method_41322(player.field_6012);
        client(0).wave().method_41322(player.field_6012);
        // crouch sets sneaking on both the client player and its server counterpart. After that,
        // laugh and cheer must have ended while wave keeps running.
        run("tick", "crouch on", "tick");
        assertFalse(client(0).laugh().method_41327());
        assertFalse(client(0).cheer().method_41327());
        assertTrue(client(0).wave().method_41327());
    }

    /** Renders the local player as the game does and returns its right arm's z rotation. */
    float rightArmOfLocalPlayer() {
        // A fresh render state is filled at partial tick 0 and passed to setupAnim, so the
        // returned rotation reflects only the player's current state.
        class_10055 state = mc.renderer.createRenderState();
        mc.renderer.extractRenderState(mc.field_1724, state, 0.0F);
        mc.renderer.getModel().setupAnim(state);
        return mc.renderer.getModel().field_3401.zRot;
    }

    @Test
    void modelMovesTheEmotesPartsWhileItRunsAndNotForAPassenger() {
        // Eight ticks into wave, the right arm's z rotation must exceed 2.0 radians, about 115
        // degrees.
        run("bind key.simpleemotes.wave G", "press G", "tick 8");
        assertTrue(rightArmOfLocalPlayer() > 2.0F);
        // Riding the other player must bring the arm back under 0.2 radians.
        run("ride on");
        assertTrue(rightArmOfLocalPlayer() < 0.2F);
        // After getting off and 60 more ticks, three seconds at 20 a second, the arm must stay
        // under 0.2.
        run("ride off", "tick 60");
        assertTrue(rightArmOfLocalPlayer() < 0.2F);
    }

    @Test
    void noEmoteStartsWhileOneRunsOrAScreenIsOpenAndTheFirstHeldKeyWins() {
        // Wave is started and ticked once, so pressing N while it runs must not start yes.
        run("bind key.simpleemotes.wave G", "bind key.simpleemotes.no N", "bind key.simpleemotes.yes N",
                "press G", "tick", "press N");
        assertFalse(client(0).yes().method_41327());
        // After 60 ticks, an open screen alone must still keep N from starting anything.
        run("tick 60", "screen open", "press N");
        assertFalse(client(0).yes().method_41327());
        // With the screen closed, N is bound to both no and yes; yes must start and no must not.
        run("screen close", "press N");
        assertTrue(client(0).yes().method_41327());
        assertFalse(client(0).no().method_41327());
    }

    @Test
    void codecsRoundTrip() {
        // Both codecs share one buffer, and each decode reads back only what the encode just
        // before it wrote. The é checks that a non-ASCII string comes back unchanged.
        ByteBuf buffer = Unpooled.buffer();
        AnimationPacketFromClient.STREAM_CODEC.encode(buffer, new AnimationPacketFromClient(5));
        assertEquals(new AnimationPacketFromClient(5), AnimationPacketFromClient.STREAM_CODEC.decode(buffer));
        AnimationPacketFromServer.STREAM_CODEC.encode(buffer, new AnimationPacketFromServer(8, "é-uuid"));
        assertEquals(new AnimationPacketFromServer(8, "é-uuid"), AnimationPacketFromServer.STREAM_CODEC.decode(buffer));
    }
}
