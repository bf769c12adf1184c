// Stand-in for Minecraft's typed action result (intermediary class_1271): a result and a value.
package net.minecraft;

public class class_1271<T> {
    private final class_1269 result;
    private final T value;

    public class_1271(class_1269 result, T value) {
        this.result = result;
        this.value = value;
    }

    public static <T> class_1271<T> method_29237(T value, boolean swingHand) {
        return new class_1271<>(swingHand ? class_1269.field_5812 : class_1269.field_21466, value);
    }
}
