// Stand-in for Minecraft's tracked data handlers (intermediary class_2943).
package net.minecraft;

public class class_2943 {
    public static final class_2941<Integer> field_13327 = new class_2941<>();
}
