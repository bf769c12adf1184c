// Stand-in for Minecraft's packet (intermediary class_2596): applied to the listener that receives it.
package net.minecraft;

public interface class_2596<T> {
    void method_11054(T listener);
}
