// Stand-in for Minecraft's compound tag (intermediary class_2487): named values.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_2487 {
    private final Map<String, Object> values = new HashMap<>();

    public void method_10575(String key, short value) {
        this.values.put(key, value);
    }

    public short method_10568(String key) {
        // Only a stored short counts here; the game converts any number stored under the key.
        return this.values.get(key) instanceof Short value ? value : 0;
    }

    public void method_10549(String key, double value) {
        this.values.put(key, value);
    }

    public double method_10574(String key) {
        return this.values.get(key) instanceof Double value ? value : 0.0D;
    }

    @Override
    public String toString() {
        return this.values.toString();
    }
}
