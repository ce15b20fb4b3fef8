package com.example.morph.client;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.minecraft.class_1268;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_310;
import net.minecraft.class_3730;
import net.minecraft.class_5498;
import net.minecraft.class_638;
import net.minecraft.class_742;

@Environment(EnvType.CLIENT)
public final class MorphVisualManager {
    /**
     * One visual per player UUID; an entry lives only while that player keeps a valid morph.
     */
    private static final ConcurrentHashMap<UUID, class_1297> VISUAL_ENTITIES = new ConcurrentHashMap<>();
    /**
     * Holds network entity ids, not UUIDs, so it can be matched against an int id passed to
     * shouldHidePlayer.
     */
    private static final Set<Integer> HIDDEN_PLAYER_IDS = new HashSet<>();
    /**
     * Attack progress seen on the previous tick, per player UUID, used for edge detection in
     * triggerAttackAnimation.
     */
    private static final ConcurrentHashMap<UUID, Float> LAST_ATTACK_ANIM = new ConcurrentHashMap<>();
    // Client-only ids for the visual entities, kept far above ids handed out by the server
    private static int nextFakeEntityId = 2_000_000;

    private MorphVisualManager() {
    }

    public static void register() {
        // Each call adds another tick listener, so this should run once.
        ClientTickEvents.END_CLIENT_TICK.register(MorphVisualManager::tick);
    }

    public static boolean shouldHidePlayer(int entityId) {
        // Reflects only the most recently finished tick, because tick rebuilds the set from
        // scratch.
        return HIDDEN_PLAYER_IDS.contains(entityId);
    }

    private static void tick(class_310 client) {
        // Cleared first, so a player stays hidden only if this tick re-adds it.
        HIDDEN_PLAYER_IDS.clear();
        class_638 level = client.field_1687;
        if (level == null) {
            // With no level, cached visuals are forgotten without calling method_31472 on them.
            VISUAL_ENTITIES.clear();
            return;
        }

        Map<UUID, String> morphs = MorphClientState.getAllPlayerMorphs();
        Set<UUID> keep = new HashSet<>();

        for (Map.Entry<UUID, String> entry : morphs.entrySet()) {
            UUID playerId = entry.getKey();
            String morphId = entry.getValue();
            if (morphId == null || morphId.isBlank()) {
                removeVisual(level, playerId);
                continue;
            }

            class_742 player = level.method_18470(playerId) instanceof class_742 p ? p : null;
            if (player == null || player.method_31481()) {
                removeVisual(level, playerId);
                continue;
            }

            // When this is the client's own player (field_1724) and the mode from method_31044
            // equals field_26664, no visual is kept.
            if (player == client.field_1724 && client.field_1690.method_31044() == class_5498.field_26664) {
                removeVisual(level, playerId);
                continue;
            }

            class_1299<?> type = class_1299.method_5898(morphId).orElse(null);
            // An unknown id, or the excluded type field_6097, means no visual.
            if (type == null || type == class_1299.field_6097) {
                removeVisual(level, playerId);
                continue;
            }

            class_1297 visual = VISUAL_ENTITIES.get(playerId);
            // A flagged visual or one of the wrong type (the morph changed) is discarded and
            // rebuilt.
            if (visual == null || visual.method_31481() || visual.method_5864() != type) {
                removeVisual(level, playerId);
                visual = createVisualEntity(level, type);
                if (visual == null) {
                    continue;
                }
                VISUAL_ENTITIES.put(playerId, visual);
            }

            syncVisualToPlayer(visual, player);
            // The player is hidden only if the level can find the visual under its id; otherwise
            // it is left out of keep and swept below.
            if (level.method_8469(visual.method_5628()) != null) {
                HIDDEN_PLAYER_IDS.add(player.method_5628());
                keep.add(playerId);
            }
        }

        // Iterates a snapshot because removeVisual edits VISUAL_ENTITIES; this also drops visuals
        // of players absent from the morph map.
        for (UUID existing : Set.copyOf(VISUAL_ENTITIES.keySet())) {
            if (!keep.contains(existing)) {
                removeVisual(level, existing);
            }
        }
    }

    private static class_1297 createVisualEntity(class_638 level, class_1299<?> type) {
        class_1297 entity = type.method_5883(level, class_3730.field_16462);
        if (entity == null) {
            return null;
        }
        // Id and UUID are set before the hand-off to method_53875, so the lookup by id in tick
        // sees these values.
        entity.method_5838(nextFakeEntityId++);
        entity.method_5826(UUID.randomUUID());
        entity.field_5960 = false;
        entity.method_5875(true);
        entity.method_5803(true);
        entity.method_5684(true);
        level.method_53875(entity);
        return entity;
    }

    private static void syncVisualToPlayer(class_1297 visual, class_742 player) {
        float yaw = player.method_36454();
        float yawOld = player.field_5982;
        float pitch = player.method_36455();
        float bodyYaw = player.field_6283;
        float headYaw = player.field_6241;
        float bodyYawOld = player.field_6220;
        float headYawOld = player.field_6259;

        // This entity type is turned half around relative to the player's facing
        if (visual.method_5864() == class_1299.field_6116) {
            // For example, a player yaw of 90 becomes 270 on this type.
            yaw += 180.0F;
            yawOld += 180.0F;
            bodyYaw += 180.0F;
            headYaw += 180.0F;
            bodyYawOld += 180.0F;
            headYawOld += 180.0F;
        }

        // This entity type uses an inverted pitch
        if (visual.method_5864() == class_1299.field_6078) {
            pitch = -pitch;
        }

        // The old coordinates are saved before method_5814 moves the visual, so these fields hold
        // last tick's position.
        visual.field_6038 = visual.method_23317();
        visual.field_5971 = visual.method_23318();
        visual.field_5989 = visual.method_23321();
        visual.field_6012 = player.field_6012;
        visual.method_5814(player.method_23317(), player.method_23318(), player.method_23321());
        visual.method_36456(yaw);
        visual.method_36457(pitch);
        visual.field_5982 = yawOld;
        // Mirrors the old pitch the same way as the current one, so a pitch of 30 yields -30 for
        // both.
        visual.field_6004 = visual.method_5864() == class_1299.field_6078 ? -player.field_6004 : player.field_6004;
        visual.method_18799(player.method_18798());
        visual.method_24830(player.method_24828());

        if (visual instanceof class_1309 living) {
            living.field_6283 = bodyYaw;
            living.field_6220 = bodyYawOld;
            living.field_6241 = headYaw;
            living.field_6259 = headYawOld;
            living.method_18380(player.method_18376());
            living.method_5660(player.method_5715());
            living.method_5728(player.method_5624());
            living.method_6122(class_1268.field_5808, player.method_6047().method_7972());
            living.method_6122(class_1268.field_5810, player.method_6079().method_7972());
            triggerAttackAnimation(player, living);
        }
    }

    private static void triggerAttackAnimation(class_742 player, class_1309 visual) {
        float current = player.method_6055(0.0F);
        float last = LAST_ATTACK_ANIM.getOrDefault(player.method_5667(), 0.0F);
        // Fires only on a rise: last 0.05 and current 0.3 swings once; the next tick last is 0.3,
        // so it waits until progress falls to 0.08 or below.
        if (current > 0.18F && last <= 0.08F) {
            visual.method_6104(class_1268.field_5808);
        }
        LAST_ATTACK_ANIM.put(player.method_5667(), current);
    }

    private static void removeVisual(class_638 level, UUID playerId) {
        class_1297 entity = VISUAL_ENTITIES.remove(playerId);
        // Clearing this makes a rebuilt visual start edge detection from 0.
        LAST_ATTACK_ANIM.remove(playerId);
        // Map entries are dropped even when the entity is already flagged; only an unflagged one
        // gets method_31472.
        if (entity == null || entity.method_31481()) {
            return;
        }
        entity.method_31472();
    }
}
