// Stand-in for Minecraft's block list (intermediary class_2246): the blocks the mod and the stand-in world use.
package net.minecraft;

public class class_2246 {
    public static final class_2248 field_10124 = register("air", new class_2248(class_3614.field_15959));
    public static final class_2248 field_10340 = register("stone", new class_2248(class_3614.field_15914));
    /**
     * These are plain blocks here, whereas Minecraft makes water, fire and honey block subclasses
     * with their own behaviour.
     */
    public static final class_2248 field_10382 = register("water", new class_2248(class_3614.field_15920));
    public static final class_2248 field_10036 = register("fire", new class_2248(class_3614.field_15943));
    public static final class_2248 field_21211 = register("honey_block", new class_2248(class_3614.field_15914));
    public static final class_2248 field_10200 = register("dispenser", new class_2315(class_3614.field_15914));

    private static class_2248 register(String id, class_2248 block) {
        return class_2378.method_10230(class_2378.field_11146, new class_2960(id), block);
    }
}
