/*
 * Client half of the particle packet. The receiver decodes the effect, position and speed from the
 * buffer, then schedules adding the particle on the client thread.
 */
package net.elmevan.compacttnt.client.network;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.class_2378;
import net.minecraft.class_2394;
import net.minecraft.class_2396;
import net.minecraft.class_2540;
import net.minecraft.class_638;
import net.elmevan.compacttnt.reference.Reference;

public class ParticlePacketClient {
    /**
     * Registers the receiver for the particle packet, which adds the particle to the client world.
     */
    @Environment(EnvType.CLIENT)
    public static void registerGlobalReceiver() {
        // Fields are read in the order ParticlePacket writes them: type id, parameters, position, speed.
        ClientPlayNetworking.registerGlobalReceiver(Reference.PARTICLE_PACKET, ((client, handler, buf, sender) -> {
            // The raw id selects the particle type, whose own reader then consumes the
            // effect-specific bytes. These sit between the id and the coordinates, so they must be
            // read first.
            class_2394 particleEffect = readParameters(class_2378.field_11141.method_10200(buf.method_10816()), buf);
            double x = buf.readDouble();
            double y = buf.readDouble();
            double z = buf.readDouble();
            float dx = buf.readFloat();
            float dy = buf.readFloat();
            float dz = buf.readFloat();
            // Every field has already been copied into locals, so the deferred task never touches
            // the buffer.
            client.execute(() -> {
                class_638 clientWorld = client.field_1687;
                // With no world loaded there is nowhere to add the particle, so this throws
                // instead of dropping it.
                if (clientWorld == null) {
                    throw new IllegalStateException("Tried to add a particle in null world!");
                }
                clientWorld.method_8406(particleEffect, x, y, z, dx, dy, dz);
            });
        }));
    }

    /**
     * Generic so that the type's parameter reader and the returned effect share the same type
     * variable T.
     */
    private static <T extends class_2394> T readParameters(class_2396<T> particleType, class_2540 buf) {
        return particleType.method_10298().method_10297(particleType, buf);
    }
}
