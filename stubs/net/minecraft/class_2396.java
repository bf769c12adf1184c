// Stand-in for Minecraft's particle type (intermediary class_2396): reads its effects' parameters back.
package net.minecraft;

public class class_2396<T extends class_2394> {
    private final class_2394.class_2395<T> factory;

    public class_2396(boolean alwaysShow, class_2394.class_2395<T> factory) {
        this.factory = factory;
    }

    public class_2394.class_2395<T> method_10298() {
        return this.factory;
    }

    @Override
    public String toString() {
        return String.valueOf(class_2378.field_11141.method_10221(this));
    }
}
