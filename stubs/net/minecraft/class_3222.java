// Stand-in for Minecraft's server player (intermediary class_3222): a player whose connection hands
// each packet to the client in this same process.
package net.minecraft;

public class class_3222 extends class_1657 {
    public class_3222(class_3218 world) {
        super(class_1299.field_6097, world);
    }

    @Override
    public String toString() {
        return "player #" + this.method_5628() + " at " + this.method_19538();
    }

    @SuppressWarnings("unchecked")
    public void sendPacket(class_2596<?> packet) {
        this.field_6002.log("sent " + packet + " to player #" + this.method_5628());
        ((class_2596<class_634>) packet).method_11054(class_310.method_1551().getNetworkHandler());
    }
}
