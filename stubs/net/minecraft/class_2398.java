// Stand-in for Minecraft's particle types (intermediary class_2398): the ones the mod sends, the
// simple ones registered under their field names; no particle engine draws them.
package net.minecraft;

public class class_2398 {
    public static final class_2396<class_2388> field_11217 = register("block", new class_2396<>(false, class_2388.field_11181));
    public static final class_2400 field_11238 = register("field_11238", new class_2400(false));
    public static final class_2400 field_11240 = register("field_11240", new class_2400(false));
    public static final class_2400 field_11251 = register("field_11251", new class_2400(false));

    private static <T extends class_2396<?>> T register(String id, T type) {
        return class_2378.method_10230(class_2378.field_11141, new class_2960(id), type);
    }
}
