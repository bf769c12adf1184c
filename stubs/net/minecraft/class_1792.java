// Stand-in for Minecraft's item (intermediary class_1792): settings, use and default stack.
package net.minecraft;

public class class_1792 {
    private final int maxDamage;

    public class_1792(class_1793 settings) {
        this.maxDamage = settings.maxDamage;
    }

    public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        return new class_1271<>(class_1269.field_5811, user.method_5998(hand));
    }

    public class_1799 method_7854() {
        return new class_1799(this);
    }

    public int getMaxDamage() {
        return this.maxDamage;
    }

    @Override
    public String toString() {
        class_2960 id = class_2378.field_11142.method_10221(this);
        return id == null ? "item" : id.toString();
    }

    public static class class_1793 {
        private int maxDamage;

        public class_1793 method_7892(class_1761 group) {
            // The group is ignored here, unlike Minecraft, where it sets the item group the item
            // is listed under.
            return this;
        }

        public class_1793 method_7895(int maxDamage) {
            this.maxDamage = maxDamage;
            return this;
        }
    }
}
