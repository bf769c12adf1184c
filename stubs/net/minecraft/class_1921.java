// Stand-in for Minecraft's render layer (intermediary class_1921): a kind of layer and its texture.
package net.minecraft;

import java.util.Objects;

/**
 * Only a name and a texture are kept, and two layers are equal when both match, whereas
 * Minecraft's layers also carry a vertex format, a draw mode and render phases.
 */
public class class_1921 {
    private final String name;
    private final class_2960 texture;

    private class_1921(String name, class_2960 texture) {
        this.name = name;
        this.texture = texture;
    }

    public static class_1921 method_23572(class_2960 texture) {
        return new class_1921("entity", texture);
    }

    public static class_1921 method_23580(class_2960 texture) {
        return new class_1921("entity_translucent", texture);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof class_1921 layer && layer.name.equals(this.name) && layer.texture.equals(this.texture);
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.name, this.texture);
    }

    @Override
    public String toString() {
        return this.name + "(" + this.texture + ")";
    }
}
