// Stand-in for Minecraft's block state (intermediary class_2680): a block and its property values.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_2680 {
    private final class_2248 block;
    private final Map<class_2769<?>, Object> values;

    class_2680(class_2248 block, Map<class_2769<?>, Object> values) {
        this.block = block;
        this.values = values;
    }

    public class_2248 method_26204() {
        return this.block;
    }

    public class_3614 method_26207() {
        return this.block.getMaterial();
    }

    public boolean method_26215() {
        return this.block.getMaterial() == class_3614.field_15959;
    }

    @SuppressWarnings("unchecked")
    public <T extends Comparable<T>> T method_11654(class_2769<T> property) {
        if (!this.values.containsKey(property)) {
            throw new IllegalArgumentException("No property " + property.getName() + " in " + this);
        }
        return (T) this.values.get(property);
    }

    public <T extends Comparable<T>, V extends T> class_2680 method_11657(class_2769<T> property, V value) {
        // Adds a property the state lacks instead of throwing, and returns a new object, where the
        // game returns a shared state.
        Map<class_2769<?>, Object> copy = new HashMap<>(this.values);
        copy.put(property, value);
        return new class_2680(this.block, copy);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof class_2680 state && state.block == this.block && state.values.equals(this.values);
    }

    @Override
    public int hashCode() {
        return this.block.hashCode() * 31 + this.values.hashCode();
    }

    @Override
    public String toString() {
        return this.block + (this.values.isEmpty() ? "" : this.values.toString());
    }
}
