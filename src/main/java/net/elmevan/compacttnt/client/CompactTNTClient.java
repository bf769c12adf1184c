/*
 * Client entrypoint. It registers the creatures, then installs the receivers for the entity-spawn
 * and particle packets, so packets from the server have a handler on the client.
 */
package net.elmevan.compacttnt.client;

import net.fabricmc.api.ClientModInitializer;
import net.elmevan.compacttnt.client.creatures.CompactTNTCreatures;
import net.elmevan.compacttnt.client.network.EntitySpawnPacketClient;
import net.elmevan.compacttnt.client.network.ParticlePacketClient;

public class CompactTNTClient implements ClientModInitializer {

    @Override
    public void onInitializeClient() {
        CompactTNTCreatures.register();
        EntitySpawnPacketClient.registerGlobalReceiver();
        ParticlePacketClient.registerGlobalReceiver();
    }
}
