package net.elmevan.compacttnt.network;

import java.util.Collection;

import net.fabricmc.fabric.api.networking.v1.PacketByteBufs;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_2378;
import net.minecraft.class_2394;
import net.minecraft.class_2540;
import net.minecraft.class_3222;
import net.elmevan.compacttnt.reference.Reference;

public class ParticlePacket {

    /**
     * Writes the particle type's raw id, the effect's own parameters, the position, then the
     * speed. The client reader must take them in this exact order.
     */
    public static void sendParticlePacket(class_2394 particleEffect, Collection<class_3222> players, double x, double y, double z, float dx, float dy, float dz) {
        for (class_3222 player : players) {
            class_2540 packet = PacketByteBufs.create();
            packet.method_10804(class_2378.field_11141.method_10206(particleEffect.method_10295()));
            particleEffect.method_10294(packet);
            packet.writeDouble(x);
            packet.writeDouble(y);
            packet.writeDouble(z);
            packet.writeFloat(dx);
            packet.writeFloat(dy);
            packet.writeFloat(dz);
            ServerPlayNetworking.send(player, Reference.PARTICLE_PACKET, packet);
        }
    }
}
