/*
 * Registers a client receiver for the custom spawn packet. The receiver reads the entity type,
 * UUID, network ID, position and angles from the buffer, then schedules a task on the client
 * thread that creates the entity, applies those values and adds it to the loaded world.
 */
package net.elmevan.compacttnt.client.network;

import java.util.UUID;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_2378;
import net.minecraft.class_243;
import net.minecraft.class_638;
import net.elmevan.compacttnt.network.EntitySpawnPacket;
import net.elmevan.compacttnt.reference.Reference;

public class EntitySpawnPacketClient {
    /**
     * Registers the receiver for the entity spawn packet.
     * This packet is responsible for spawning a entity on the client.
     */
    @Environment(EnvType.CLIENT)
    public static void registerGlobalReceiver() {
        ClientPlayNetworking.registerGlobalReceiver(Reference.SPAWN_ENTITY_PACKET, ((client, handler, buf, sender) -> {
            // Packet data
            class_1299<?> entityType = class_2378.field_11145.method_10200(buf.method_10816());
            UUID uuid = buf.method_10790();
            int entityID = buf.method_10816();
            class_243 pos = EntitySpawnPacket.PacketBufUtil.readVec3d(buf);
            float pitch = EntitySpawnPacket.PacketBufUtil.readAngle(buf);
            float yaw = EntitySpawnPacket.PacketBufUtil.readAngle(buf);
            // Create and set data
            client.execute(() -> {
                class_638 clientWorld = client.field_1687;
                if (clientWorld == null) {
                    throw new IllegalStateException("Tried to spawn a entity in null world!");
                }
                class_1297 e = entityType.method_5883(clientWorld);
                if (e == null) {
                    throw new IllegalStateException("Failed to create instance of entity \"" + class_2378.field_11145.method_10221(entityType) + "\"!");
                }
                e.method_30228(pos);
                e.method_23327(pos.field_1352, pos.field_1351, pos.field_1350);
                e.field_5965 = pitch;
                e.method_5636(yaw);
                // The ID and UUID are set before the entity is added, so the world stores it under
                // the ID the server sent.
                e.method_5838(entityID);
                e.method_5826(uuid);
                clientWorld.method_2942(entityID, e);
            });
        }));
    }
}
