// Stand-in for Minecraft's block (intermediary class_2248): a material and a default state.
package net.minecraft;

import java.util.Map;

public class class_2248 {
    private final class_3614 material;
    private final class_2680 defaultState;

    public class_2248(class_3614 material) {
        this.material = material;
        this.defaultState = new class_2680(this, Map.of());
    }

    public class_3614 getMaterial() {
        return this.material;
    }

    public class_2680 method_9564() {
        return this.defaultState;
    }

    @Override
    public String toString() {
        // Prints the bare registry id, unlike Minecraft, which prints it as Block{id}.
        return String.valueOf(class_2378.field_11146.method_10221(this));
    }
}
