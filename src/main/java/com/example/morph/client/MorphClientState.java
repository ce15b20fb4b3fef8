/*
 * Keeps each player's morph id by UUID in one static concurrent map that every caller of this
 * class shares.
 */
package com.example.morph.client;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@Environment(EnvType.CLIENT)
public final class MorphClientState {
    private static final ConcurrentHashMap<UUID, String> PLAYER_MORPHS = new ConcurrentHashMap<>();

    private MorphClientState() {
    }

    public static Map<UUID, String> getAllPlayerMorphs() {
        return PLAYER_MORPHS;
    }

    public static void setPlayerMorph(UUID playerId, String morphId) {
        // ConcurrentHashMap rejects null keys and values, so a null here throws; a repeat call for
        // the same player replaces the old morph.
        PLAYER_MORPHS.put(playerId, morphId);
    }
}
