// Stand-in for Minecraft's entity type (intermediary class_1299): a factory and a size.
package net.minecraft;

public class class_1299<T extends class_1297> {
    public static final class_1299<class_3222> field_6097 = new class_1299<>(null, 0.6F, 1.8F);
    /**
     * This and the next type have no factory here, so method_5883 gives null for them, unlike
     * Minecraft, where both build a new entity.
     */
    public static final class_1299<class_1542> field_6052 = new class_1299<>(null, 0.25F, 0.25F);
    public static final class_1299<class_1540> field_6089 = new class_1299<>(null, 0.98F, 0.98F);

    private final class_4049<T> factory;
    public final float width;
    public final float height;

    public class_1299(class_4049<T> factory, float width, float height) {
        this.factory = factory;
        this.width = width;
        this.height = height;
    }

    /** Null when the type has no factory. */
    public T method_5883(class_1937 world) {
        return this.factory == null ? null : this.factory.create(this, world);
    }

    @Override
    public String toString() {
        class_2960 id = class_2378.field_11145.method_10221(this);
        return id == null ? "entity" : id.toString();
    }

    public interface class_4049<T extends class_1297> {
        T create(class_1299<T> type, class_1937 world);
    }
}
