// Stand-in for Fabric API's server play networking: packets on a channel, sent to a player.
package net.fabricmc.fabric.api.networking.v1;

import net.minecraft.class_2540;
import net.minecraft.class_2596;
import net.minecraft.class_2658;
import net.minecraft.class_2960;
import net.minecraft.class_3222;

public final class ServerPlayNetworking {
    public static class_2596<?> createS2CPacket(class_2960 channel, class_2540 buf) {
        return new class_2658(channel, buf);
    }

    public static void send(class_3222 player, class_2960 channel, class_2540 buf) {
        player.sendPacket(createS2CPacket(channel, buf));
    }
}
