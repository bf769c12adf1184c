// Stand-in for Minecraft's tracked data handler (intermediary class_2941): names a value type.
package net.minecraft;

public class class_2941<T> {
}
