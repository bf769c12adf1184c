// Stand-in for Minecraft's client network handler (intermediary class_634): hands custom payloads to
// the receivers registered with the Fabric API stand-in.
package net.minecraft;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;

public class class_634 {
    public void onCustomPayload(class_2658 packet) {
        ClientPlayNetworking.receive(class_310.method_1551(), this, packet.getChannel(), packet.getData());
    }
}
