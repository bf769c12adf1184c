/*
 * Keeps one static list of bodies and wraps creature construction in a static factory.
 */
package net.elmevan.compacttnt.generator;

import java.util.ArrayList;

import net.minecraft.class_2960;

public class CompactTNTManager {
	static final ArrayList<CompactTNTBody> BODIES = new ArrayList<>();

	public static CompactTNTCreature initCreature(class_2960 identifier, CompactTNTCreature.Settings settings) {
		return new CompactTNTCreature(identifier, settings);
	}

	/**
	 * Returns the shared list itself, so edits by callers change it for everyone.
	 */
	public static ArrayList<CompactTNTBody> getBodies() {
		return BODIES;
	}
}
