// Stand-in for Minecraft's sound event (intermediary class_3414).
package net.minecraft;

public class class_3414 {
    private final class_2960 id;

    public class_3414(class_2960 id) {
        this.id = id;
    }

    @Override
    public String toString() {
        return this.id.toString();
    }
}
