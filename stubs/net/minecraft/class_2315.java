// Stand-in for Minecraft's dispenser block (intermediary class_2315): its facing, its behaviours per item and its output place.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_2315 extends class_2248 {
    public static final class_2753 field_10918 = new class_2753("facing");
    private static final Map<class_1792, class_2357> BEHAVIORS = new HashMap<>();

    public class_2315(class_3614 material) {
        super(material);
    }

    public static void method_10009(class_1792 item, class_2357 behavior) {
        BEHAVIORS.put(item, behavior);
    }

    public static class_2357 behaviorFor(class_1799 stack) {
        return BEHAVIORS.get(stack.method_7909());
    }

    /** The centre of the dispenser moved 0.7 blocks towards its facing. */
    public static class_2374 method_10010(class_2342 pointer) {
        class_2350 direction = pointer.method_10120().method_11654(field_10918);
        return new class_243(pointer.method_10216() + 0.7D * direction.method_10148(), pointer.method_10214() + 0.7D * direction.method_10164(), pointer.method_10215() + 0.7D * direction.method_10165());
    }
}
