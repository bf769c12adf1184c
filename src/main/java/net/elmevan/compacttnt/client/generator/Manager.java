/*
 * Factory that wraps an identifier and client settings in a new CompactTNTCreature, registering
 * nothing yet.
 */
package net.elmevan.compacttnt.client.generator;

import net.minecraft.class_2960;

public class Manager {
    public static CompactTNTCreature initCreature(class_2960 identifier, CompactTNTCreature.Settings settings) {
        return new CompactTNTCreature(identifier, settings);
    }
}
