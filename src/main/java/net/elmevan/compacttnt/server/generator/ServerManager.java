/*
 * Factory that pairs an identifier with server settings in a new ServerCompactTNTCreature. Nothing
 * is registered until buildAndRegistry is called on it.
 */
package net.elmevan.compacttnt.server.generator;

import net.minecraft.class_2960;

public class ServerManager {
    public static ServerCompactTNTCreature initCreature(class_2960 identifier, ServerCompactTNTCreature.Settings settings) {
        return new ServerCompactTNTCreature(identifier, settings);
    }
}
