// Stand-in for the game's entity types.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;
import java.util.Optional;
import java.util.function.Function;

public class class_1299<T extends class_1297> {
    private static final Map<String, class_1299<?>> TYPES = new HashMap<>();
    public static final class_1299<class_742> field_6097 = new class_1299<>("minecraft:player", null);
    public static final class_1299<class_1309> field_6116 = new class_1299<>("minecraft:ender_dragon", class_1309::new);
    public static final class_1299<class_1309> field_6078 = new class_1299<>("minecraft:phantom", class_1309::new);

    static {
        new class_1299<>("minecraft:pig", class_1309::new);
        new class_1299<>("minecraft:minecart", class_1297::new);
    }

    private final String id;
    private final Function<class_1299<T>, T> factory;

    private class_1299(String id, Function<class_1299<T>, T> factory) {
        this.id = id;
        this.factory = factory;
        TYPES.put(id, this);
    }

    public static Optional<class_1299<?>> method_5898(String id) { return Optional.ofNullable(TYPES.get(id)); }

    /**
     * World and reason are ignored; the game's entity types hand the world to the new entity.
     */
    public T method_5883(class_638 world, class_3730 reason) { return factory == null ? null : factory.apply(this); }

    @Override
    public String toString() { return id; }
}
