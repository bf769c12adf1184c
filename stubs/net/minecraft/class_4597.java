// Stand-in for Minecraft's vertex consumer provider (intermediary class_4597), with a plain
// implementation that keeps one consumer per layer.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public interface class_4597 {
    class_4588 getBuffer(class_1921 layer);

    class class_4598 implements class_4597 {
        public final Map<class_1921, class_4588> buffers = new LinkedHashMap<>();

        public class_4588 getBuffer(class_1921 layer) {
            return this.buffers.computeIfAbsent(layer, key -> new class_4588());
        }
    }
}
