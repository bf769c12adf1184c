// Stand-in for Minecraft's item entity (intermediary class_1542): a dropped stack that falls.
package net.minecraft;

public class class_1542 extends class_1297 {
    private final class_1799 stack;
    private int pickupDelay;

    public class_1542(class_1937 world, double x, double y, double z, class_1799 stack) {
        super(class_1299.field_6052, world);
        this.method_5814(x, y, z);
        this.stack = stack;
    }

    public class_1799 method_6983() {
        return this.stack;
    }

    public void method_6975() {
        this.pickupDelay = 10;
    }

    @Override
    public void method_5773() {
        super.method_5773();
        if (this.pickupDelay > 0) {
            --this.pickupDelay;
        }
        this.method_5762(0.0D, -0.04D, 0.0D);
        this.method_5784(class_1313.field_6308, this.method_18798());
        // These item entities never despawn or merge here, unlike Minecraft, where they vanish
        // after 6000 ticks and merge with nearby equal stacks.
        this.method_18799(this.method_18798().method_18805(0.98D, this.field_5952 ? 0.0D : 0.98D, 0.98D));
    }

    @Override
    public String toString() {
        return "item " + this.stack + " #" + this.method_5628() + " at " + this.method_19538();
    }
}
