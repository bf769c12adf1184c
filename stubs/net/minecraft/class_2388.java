// Stand-in for Minecraft's block-state particle effect (intermediary class_2388): writes its block.
package net.minecraft;

public class class_2388 implements class_2394 {
    public static final class_2394.class_2395<class_2388> field_11181 = (type, buf) -> new class_2388(type, class_2378.field_11146.method_10200(buf.method_10816()).method_9564());
    private final class_2396<class_2388> type;
    private final class_2680 state;

    public class_2388(class_2396<class_2388> type, class_2680 state) {
        this.type = type;
        this.state = state;
    }

    public class_2396<class_2388> method_10295() {
        return this.type;
    }

    public void method_10294(class_2540 buf) {
        // Writes only the block's id, so reading it back gives that block's default state; the
        // game writes the id of the whole state.
        buf.method_10804(class_2378.field_11146.method_10206(this.state.method_26204()));
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof class_2388 effect && effect.type == this.type && effect.state.equals(this.state);
    }

    @Override
    public int hashCode() {
        return this.state.hashCode();
    }

    @Override
    public String toString() {
        return this.type + " " + this.state;
    }
}
