// Stand-in for Minecraft's model part data (intermediary class_5610): a builder, a transform and named children.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public class class_5610 {
    public final class_5606 builder;
    public final class_5603 transform;
    public final Map<String, class_5610> children = new LinkedHashMap<>();

    class_5610(class_5606 builder, class_5603 transform) {
        this.builder = builder;
        this.transform = transform;
    }

    public class_5610 method_32117(String name, class_5606 builder, class_5603 transform) {
        class_5610 child = new class_5610(builder, transform);
        this.children.put(name, child);
        return child;
    }
}
