// Stand-in for Minecraft's data tracker (intermediary class_2945): an entity's tracked values,
// telling the entity when one changes.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public class class_2945 {
    private static int nextId;
    private final class_1297 entity;
    private final Map<class_2940<?>, Object> values = new HashMap<>();

    public class_2945(class_1297 entity) {
        this.entity = entity;
    }

    public static <T> class_2940<T> method_12791(Class<? extends class_1297> entityClass, class_2941<T> handler) {
        // Ids count up across all classes; the game counts them per entity class, after its
        // parent's.
        return new class_2940<>(nextId++, handler);
    }

    public <T> void method_12784(class_2940<T> key, T value) {
        this.values.put(key, value);
    }

    @SuppressWarnings("unchecked")
    public <T> T method_12789(class_2940<T> key) {
        return (T) this.values.get(key);
    }

    public <T> void method_12778(class_2940<T> key, T value) {
        if (!Objects.equals(this.values.get(key), value)) {
            this.values.put(key, value);
            this.entity.method_5674(key);
        }
    }
}
