// Stand-in for Minecraft's item stack (intermediary class_1799): an item, a count and damage.
package net.minecraft;

import java.util.function.Consumer;

public class class_1799 {
    public static final class_1799 field_8037 = new class_1799(null, 0);
    private final class_1792 item;
    private int count;
    private int damage;

    public class_1799(class_1792 item) {
        this(item, 1);
    }

    public class_1799(class_1792 item, int count) {
        this.item = item;
        this.count = count;
    }

    public class_1792 method_7909() {
        return this.item;
    }

    public int method_7947() {
        return this.count;
    }

    public void method_7934(int amount) {
        this.count -= amount;
    }

    public int method_7919() {
        return this.damage;
    }

    /** Damages a damageable item unless a creative player holds it; at its limit it breaks. */
    public <T extends class_1309> void method_7956(int amount, T entity, Consumer<T> breakCallback) {
        if (this.item == null || this.item.getMaxDamage() <= 0 || entity instanceof class_1657 player && player.method_7337()) {
            return;
        }
        this.damage += amount;
        if (this.damage >= this.item.getMaxDamage()) {
            breakCallback.accept(entity);
            this.method_7934(1);
            this.damage = 0;
        }
    }

    @Override
    public String toString() {
        return this.count + " " + this.item;
    }
}
