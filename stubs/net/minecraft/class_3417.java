// Stand-in for Minecraft's sound events (intermediary class_3417): the sounds the mod plays, named
// after their fields; no sound engine plays them.
package net.minecraft;

public class class_3417 {
    public static final class_3414 field_14581 = new class_3414(new class_2960("field_14581"));
    public static final class_3414 field_15081 = new class_3414(new class_2960("field_15081"));
    public static final class_3414 field_19198 = new class_3414(new class_2960("field_19198"));
    public static final class_3414 field_21073 = new class_3414(new class_2960("field_21073"));
}
