// Stand-in for Minecraft's item dispenser behaviour (intermediary class_2347): dispenses, then plays its sound.
package net.minecraft;

public class class_2347 implements class_2357 {
    public final class_1799 dispense(class_2342 pointer, class_1799 stack) {
        class_1799 result = this.method_10135(pointer, stack);
        this.method_10136(pointer);
        return result;
    }

    protected class_1799 method_10135(class_2342 pointer, class_1799 stack) {
        return stack;
    }

    protected void method_10136(class_2342 pointer) {
        pointer.method_10207().method_20290(1000, pointer.method_10122(), 0);
    }
}
