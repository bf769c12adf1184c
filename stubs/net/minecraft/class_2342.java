// Stand-in for Minecraft's block pointer (intermediary class_2342): a block in a world, seen from its centre.
package net.minecraft;

public class class_2342 implements class_2374 {
    private final class_1937 world;
    private final class_2338 pos;

    public class_2342(class_1937 world, class_2338 pos) {
        this.world = world;
        this.pos = pos;
    }

    public class_1937 method_10207() {
        return this.world;
    }

    public class_2338 method_10122() {
        return this.pos;
    }

    public class_2680 method_10120() {
        return this.world.method_8320(this.pos);
    }

    public double method_10216() {
        return this.pos.method_10263() + 0.5D;
    }

    public double method_10214() {
        return this.pos.method_10264() + 0.5D;
    }

    public double method_10215() {
        return this.pos.method_10260() + 0.5D;
    }
}
