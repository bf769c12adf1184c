// Stand-in for Minecraft's spawn group (intermediary class_1311): only the misc group.
package net.minecraft;

public enum class_1311 {
    field_17715
}
