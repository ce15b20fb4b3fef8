/*
 * Checks MorphVisualManager on stub game classes: each test adds players with morph ids to a fresh
 * world, fires the end-of-client-tick event, then inspects the visuals, found by entity id
 * 2,000,000 or more, and which players are hidden.
 */
package com.example.morph.client;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.minecraft.*;
import org.junit.jupiter.api.Test;

class MorphVisualManagerTest {
    private final class_310 client = new class_310();
    private final class_638 world = client.field_1687 = new class_638();

    static {
        // Runs once per class load, so registration is not repeated although JUnit builds a new
        // instance for each test.
        new MorphClient().onInitializeClient();
    }

    private class_742 player(String morph) {
        class_742 p = world.addPlayer(world.entities().size() + 1, 3, 30);
        MorphClientState.setPlayerMorph(p.method_5667(), morph);
        return p;
    }

    private List<class_1297> tick() {
        ClientTickEvents.END_CLIENT_TICK.invoker().onEndTick(client);
        return world.entities().stream().filter(e -> e.method_5628() >= 2_000_000).toList();
    }

    private List<String> visuals() {
        // Sorted, so spawn order does not matter; e.g. "minecraft:pig 30.0 20.0" is a pig with the
        // player's yaw and pitch.
        return tick().stream().map(v -> v.method_5864() + " " + v.method_36454() + " " + v.method_36455()).sorted().toList();
    }

    @Test
    void morphedPlayerGetsVisualAndIsHidden() {
        class_742 p = player("minecraft:pig");
        class_1297 visual = tick().get(0);
        assertEquals("minecraft:pig", visual.method_5864().toString());
        assertNotEquals(p.method_5667(), visual.method_5667());
        assertEquals(3, visual.method_23317());
        assertTrue(MorphVisualManager.shouldHidePlayer(p.method_5628()));
    }

    @Test
    void visualIsDroppedOrReplacedByTheRules() {
        List<class_742> players = List.of(player(" "), player("minecraft:nothing"), player("minecraft:pig"));
        client.field_1724 = players.get(2);
        // The own player in the default perspective gets no visual; blank and unregistered morph
        // ids give none either.
        assertEquals(List.of(), visuals());
        players.forEach(p -> assertFalse(MorphVisualManager.shouldHidePlayer(p.method_5628())));
        client.field_1690.perspective = class_5498.field_26665;
        assertEquals(List.of("minecraft:pig 30.0 20.0"), visuals());
        MorphClientState.setPlayerMorph(players.get(2).method_5667(), "minecraft:minecart");
        assertEquals(List.of("minecraft:minecart 30.0 20.0"), visuals());
    }

    @Test
    void dragonIsTurnedAndPhantomPitchInverted() {
        player("minecraft:ender_dragon");
        player("minecraft:phantom");
        // 210 is the player's yaw 30 plus 180; -20 is the player's pitch 20 negated.
        assertEquals(List.of("minecraft:ender_dragon 210.0 20.0", "minecraft:phantom 30.0 -20.0"), visuals());
    }

    @Test
    void attackSwingFiresOncePerRise() {
        class_742 p = player("minecraft:pig");
        p.swingProgress = 0.08F;
        class_1309 visual = (class_1309) tick().get(0);
        p.swingProgress = 0.25F;
        // A rise from 0.08 to 0.25 gives one field_5808 swing; an unchanged 0.25 on the next tick
        // gives none.
        tick();
        assertEquals(class_1268.field_5808, visual.swungHand);
        visual.swungHand = null;
        tick();
        assertNull(visual.swungHand);
    }
}
