/*
 * A dedicated-server entry point that registers every compact TNT variant through
 * ServerCompactTNTCreatures.register when the server mod initialises.
 */
package net.elmevan.compacttnt.server;

import net.fabricmc.api.DedicatedServerModInitializer;
import net.elmevan.compacttnt.server.creatures.ServerCompactTNTCreatures;

public class CompactTNTServer implements DedicatedServerModInitializer {

    @Override
    public void onInitializeServer() {
        ServerCompactTNTCreatures.register();
    }
}
