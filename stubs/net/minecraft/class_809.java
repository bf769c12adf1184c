// Stand-in for Minecraft's model transformation (intermediary class_809) and its mode.
package net.minecraft;

public class class_809 {
    public enum class_811 {
        field_4315
    }
}
