// Stand-in for the game's client world.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class class_638 {
    private final List<class_1297> entities = new ArrayList<>();

    /**
     * Appends without first discarding an entity with the same id, as the game's client world
     * does, so duplicates stay.
     */
    public void method_53875(class_1297 entity) { entities.add(entity); }
    public class_1297 method_8469(int id) { return entities().stream().filter(e -> e.method_5628() == id).findFirst().orElse(null); }

    public class_1297 method_18470(UUID id) {
        return entities().stream().filter(e -> e instanceof class_742 && id.equals(e.method_5667())).findFirst().orElse(null);
    }

    public List<class_1297> entities() { return entities.stream().filter(e -> !e.method_31481()).toList(); }

    // The host's part: a player joins
    public class_742 addPlayer(int id, double x, float yaw) {
        class_742 player = new class_742();
        player.method_5838(id);
        player.method_5814(x, 64, 0);
        player.method_36456(yaw);
        player.method_36457(20);
        method_53875(player);
        return player;
    }
}
