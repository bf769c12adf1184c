// Stand-in for Minecraft's game rules (intermediary class_1928): boolean rules, on by default.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_1928 {
    public static final class_4313 field_19388 = new class_4313("doMobGriefing");
    private final Map<class_4313, Boolean> values = new HashMap<>();

    public boolean method_8355(class_4313 rule) {
        // Unset rules read true here, unlike Minecraft, where each rule has its own default.
        return this.values.getOrDefault(rule, true);
    }

    public void set(class_4313 rule, boolean value) {
        this.values.put(rule, value);
    }

    public static class class_4313 {
        private final String name;

        public class_4313(String name) {
            this.name = name;
        }

        @Override
        public String toString() {
            return this.name;
        }
    }
}
