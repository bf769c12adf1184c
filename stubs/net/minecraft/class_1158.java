// Stand-in for Minecraft's quaternion (intermediary class_1158): a rotation about an axis.
package net.minecraft;

public class class_1158 {
    public final double x, y, z, w;

    public class_1158(class_1160 axis, float degrees) {
        double half = Math.toRadians(degrees) / 2.0D;
        double sin = Math.sin(half);
        this.x = axis.x * sin;
        this.y = axis.y * sin;
        this.z = axis.z * sin;
        this.w = Math.cos(half);
    }
}
