/*
 * Builds a server-to-client packet describing an entity, plus static helpers for angles and
 * vectors. create writes the raw registry id of the entity type, then the UUID, then the int id
 * from method_5628. Next come the position as three doubles and two angles packed into one byte
 * each. A reader has to consume the fields in exactly this order. Calling create when the entity's
 * world reports field_9236 throws.
 */
package net.elmevan.compacttnt.network;

import net.fabricmc.fabric.api.networking.v1.PacketByteBufs;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_1297;
import net.minecraft.class_2378;
import net.minecraft.class_243;
import net.minecraft.class_2540;
import net.minecraft.class_2596;
import net.minecraft.class_2960;
import net.minecraft.class_3532;

public class EntitySpawnPacket {

    public static final class PacketBufUtil{

        public static byte packAngle(float angle){
            // Maps degrees onto 256 steps and floors the result with method_15375 before the byte
            // cast. For example, 90 gives 64, and 270 gives 192, which wraps to -64 as a byte.
            return (byte)class_3532.method_15375(angle / 360.0F * 256.0F);
        }

        public static float unpackAngle(float angleByte){
            // Reverses packAngle: 64 gives 90 degrees. A wrapped byte gives a negative angle, so
            // -64 gives -90, which points the same way as 270.
            return angleByte / 256.0F * 360.0F;
        }

        public static void writeAngle(class_2540 packet, float angle) {
            packet.writeByte(packAngle(angle));
        }

        public static final float readAngle(class_2540 packet){
            // readByte yields a signed byte that widens to float, so results fall between -180 and
            // about 178.6 degrees.
            return unpackAngle(packet.readByte());
        }

        public static void writeVec3d(class_2540 packet, class_243 vec3d){
            packet.writeDouble(vec3d.field_1352);
            packet.writeDouble(vec3d.field_1351);
            packet.writeDouble(vec3d.field_1350);
        }

        public static class_243 readVec3d(class_2540 packet){
            var x = packet.readDouble();
            var y = packet.readDouble();
            var z = packet.readDouble();
            return new class_243(x, y, z);
        }

    }

    public static class_2596<?> create(class_1297 entity, class_2960 packetID) {
        if (entity.field_6002.field_9236)
            throw new IllegalStateException("Can't on logical client!");

        class_2540 packet = PacketByteBufs.create();
        packet.method_10804(class_2378.field_11145.method_10206(entity.method_5864()));
        packet.method_10797(entity.method_5667());
        packet.method_10804(entity.method_5628());
        PacketBufUtil.writeVec3d(packet, entity.method_19538());
        // field_5965 is written before field_6031, and the reader must take them in that same
        // order.
        PacketBufUtil.writeAngle(packet, entity.field_5965);
        PacketBufUtil.writeAngle(packet, entity.field_6031);
        return ServerPlayNetworking.createS2CPacket(packetID, packet);
    }

}
