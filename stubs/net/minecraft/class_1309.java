// Stand-in for Minecraft's living entity (intermediary class_1309): an entity that can be credited
// with hurting it and can break the tool it holds.
package net.minecraft;

public class class_1309 extends class_1297 {
    private class_1309 attacker;

    public class_1309(class_1299<? extends class_1309> type, class_1937 world) {
        super(type, world);
    }

    public class_1309 method_6065() {
        return this.attacker;
    }

    public void method_6015(class_1309 attacker) {
        this.attacker = attacker;
    }

    public void method_20236(class_1268 hand) {
        this.field_6002.log("tool in " + hand + " of " + this + " broke");
    }
}
