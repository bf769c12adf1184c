// Stand-in for Minecraft's item group (intermediary class_1761).
package net.minecraft;

public class class_1761 {
    public static final class_1761 field_7930 = new class_1761();
}
