// Stand-in for Minecraft's registries (intermediary class_2378): ids and raw ids of registered entries.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

public class class_2378<T> {
    public static final class_2378<class_1299<?>> field_11145 = new class_2378<>("entity_type");
    public static final class_2378<class_1792> field_11142 = new class_2378<>("item");
    public static final class_2378<class_2248> field_11146 = new class_2378<>("block");
    public static final class_2378<class_2396<?>> field_11141 = new class_2378<>("particle_type");

    private final String name;
    private final List<T> entries = new ArrayList<>();
    private final Map<class_2960, T> byId = new HashMap<>();
    private final Map<T, class_2960> ids = new IdentityHashMap<>();

    private class_2378(String name) {
        this.name = name;
    }

    public static <V, T extends V> T method_10230(class_2378<V> registry, class_2960 id, T entry) {
        if (registry.byId.containsKey(id)) {
            throw new IllegalStateException("Duplicate " + registry.name + " id " + id);
        }
        registry.entries.add(entry);
        registry.byId.put(id, entry);
        registry.ids.put(entry, id);
        return entry;
    }

    /** Null when nothing is registered under the id. */
    public T method_10223(class_2960 id) {
        return this.byId.get(id);
    }

    /**
     * An unregistered entry gives null here in every registry, unlike Minecraft, whose block, item
     * and entity type registries give their default id.
     */
    public class_2960 method_10221(T entry) {
        return this.ids.get(entry);
    }

    public int method_10206(T entry) {
        return this.entries.indexOf(entry);
    }

    public T method_10200(int rawId) {
        return rawId >= 0 && rawId < this.entries.size() ? this.entries.get(rawId) : null;
    }

    public List<class_2960> ids() {
        List<class_2960> list = new ArrayList<>();
        this.entries.forEach(entry -> list.add(this.ids.get(entry)));
        return list;
    }
}
