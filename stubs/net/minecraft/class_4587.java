// Stand-in for Minecraft's matrix stack (intermediary class_4587): a stack of 4x4 transforms.
package net.minecraft;

import java.util.ArrayDeque;
import java.util.Deque;

public class class_4587 {
    /**
     * Keeps only a position matrix, in doubles; the game's entries also carry a normal matrix and
     * use floats.
     */
    private final Deque<double[]> stack = new ArrayDeque<>();

    public class_4587() {
        this.stack.push(new double[]{1, 0, 0, 0, 0, 1, 0, 0, 0, 0, 1, 0, 0, 0, 0, 1});
    }

    public void method_22903() {
        this.stack.push(this.stack.peek().clone());
    }

    public void method_22909() {
        this.stack.pop();
    }

    public int depth() {
        return this.stack.size();
    }

    public void method_22904(double x, double y, double z) {
        this.multiply(new double[]{1, 0, 0, x, 0, 1, 0, y, 0, 0, 1, z, 0, 0, 0, 1});
    }

    public void method_22907(class_1158 q) {
        double x = q.x, y = q.y, z = q.z, w = q.w;
        this.multiply(new double[]{
                1 - 2 * (y * y + z * z), 2 * (x * y - z * w), 2 * (x * z + y * w), 0,
                2 * (x * y + z * w), 1 - 2 * (x * x + z * z), 2 * (y * z - x * w), 0,
                2 * (x * z - y * w), 2 * (y * z + x * w), 1 - 2 * (x * x + y * y), 0,
                0, 0, 0, 1});
    }

    private void multiply(double[] right) {
        double[] left = this.stack.pop();
        double[] result = new double[16];
        for (int row = 0; row < 4; row++) {
            for (int col = 0; col < 4; col++) {
                for (int k = 0; k < 4; k++) {
                    result[row * 4 + col] += left[row * 4 + k] * right[k * 4 + col];
                }
            }
        }
        this.stack.push(result);
    }

    public float[] transform(float x, float y, float z) {
        double[] m = this.stack.peek();
        return new float[]{
                (float) (m[0] * x + m[1] * y + m[2] * z + m[3]),
                (float) (m[4] * x + m[5] * y + m[6] * z + m[7]),
                (float) (m[8] * x + m[9] * y + m[10] * z + m[11])};
    }
}
