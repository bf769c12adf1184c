// Stand-in for Minecraft's simple particle type (intermediary class_2400): its own effect, with no parameters.
package net.minecraft;

public class class_2400 extends class_2396<class_2400> implements class_2394 {
    public class_2400(boolean alwaysShow) {
        super(alwaysShow, (type, buf) -> (class_2400) type);
    }

    public class_2400 method_10295() {
        return this;
    }

    public void method_10294(class_2540 buf) {
    }
}
