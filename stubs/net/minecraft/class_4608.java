// Stand-in for Minecraft's overlay texture (intermediary class_4608): the default overlay.
package net.minecraft;

public class class_4608 {
    public static final int field_21444 = 10 << 16;
}
