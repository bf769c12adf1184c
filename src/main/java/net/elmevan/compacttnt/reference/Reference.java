/*
 * Channel identifiers for the mod's two custom packets, used by both the sending and the receiving
 * side.
 */
package net.elmevan.compacttnt.reference;

import net.minecraft.class_2960;

public class Reference {
    public static final class_2960 SPAWN_ENTITY_PACKET = new class_2960("compacttnt", "spawn_entity");
    public static final class_2960 PARTICLE_PACKET = new class_2960("compacttnt", "particle");
}
