// Stand-in for Minecraft's 3D vector (intermediary class_243): an immutable x, y, z.
package net.minecraft;

public class class_243 implements class_2374 {
    public static final class_243 ZERO = new class_243(0.0D, 0.0D, 0.0D);
    public final double field_1352;
    public final double field_1351;
    public final double field_1350;

    public class_243(double x, double y, double z) {
        this.field_1352 = x;
        this.field_1351 = y;
        this.field_1350 = z;
    }

    public class_243 method_1019(class_243 other) {
        return new class_243(this.field_1352 + other.field_1352, this.field_1351 + other.field_1351, this.field_1350 + other.field_1350);
    }

    public class_243 method_1021(double factor) {
        return this.method_18805(factor, factor, factor);
    }

    public class_243 method_18805(double x, double y, double z) {
        return new class_243(this.field_1352 * x, this.field_1351 * y, this.field_1350 * z);
    }

    public double distanceTo(class_243 other) {
        double dx = this.field_1352 - other.field_1352, dy = this.field_1351 - other.field_1351, dz = this.field_1350 - other.field_1350;
        return Math.sqrt(dx * dx + dy * dy + dz * dz);
    }

    public double method_10216() {
        return this.field_1352;
    }

    public double method_10214() {
        return this.field_1351;
    }

    public double method_10215() {
        return this.field_1350;
    }

    @Override
    public String toString() {
        // Rounds to two decimals; the game's vector prints each coordinate in full.
        return String.format(java.util.Locale.ROOT, "(%.2f, %.2f, %.2f)", this.field_1352, this.field_1351, this.field_1350);
    }
}
