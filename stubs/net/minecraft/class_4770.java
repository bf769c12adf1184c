// Stand-in for Minecraft's fire block base (intermediary class_4770): the fire state for a place.
package net.minecraft;

public class class_4770 {
    public static class_2680 method_24416(class_1937 world, class_2338 pos) {
        return class_2246.field_10036.method_9564();
    }
}
