// Stand-in for Minecraft's block position (intermediary class_2338): whole block coordinates.
package net.minecraft;

public class class_2338 {
    private final int x;
    private final int y;
    private final int z;

    public class_2338(int x, int y, int z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public class_2338(double x, double y, double z) {
        this(class_3532.method_15357(x), class_3532.method_15357(y), class_3532.method_15357(z));
    }

    public class_2338(class_243 pos) {
        this(pos.field_1352, pos.field_1351, pos.field_1350);
    }

    public int method_10263() {
        return this.x;
    }

    public int method_10264() {
        return this.y;
    }

    public int method_10260() {
        return this.z;
    }

    public class_2338 method_10074() {
        return new class_2338(this.x, this.y - 1, this.z);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof class_2338 pos && pos.x == this.x && pos.y == this.y && pos.z == this.z;
    }

    @Override
    public int hashCode() {
        return (this.y * 31 + this.z) * 31 + this.x;
    }

    @Override
    public String toString() {
        // Prints [x, y, z], unlike Minecraft, which prints the form BlockPos{x=.., y=.., z=..}.
        return "[" + this.x + ", " + this.y + ", " + this.z + "]";
    }
}
