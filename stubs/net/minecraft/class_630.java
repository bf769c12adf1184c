// Stand-in for Minecraft's model part (intermediary class_630): cuboids and children, drawn as the
// four corners of each cuboid face through the matrix stack, in sixteenths of a block.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_630 {
    private final class_3879 model;
    private final int u;
    private final int v;
    private final List<float[]> cuboids = new ArrayList<>();
    private final List<class_630> children = new ArrayList<>();

    public class_630(class_3879 model) {
        this(model, 0, 0);
    }

    public class_630(class_3879 model, int u, int v) {
        this.model = model;
        this.u = u;
        this.v = v;
    }

    public void method_2844(float x, float y, float z, float sizeX, float sizeY, float sizeZ) {
        this.cuboids.add(new float[]{x, y, z, x + sizeX, y + sizeY, z + sizeZ});
    }

    public void method_2845(class_630 child) {
        this.children.add(child);
    }

    /**
     * No pivot, rotation or visibility here; the game's part moves and rotates before drawing
     * cuboids and children.
     */
    public void method_22699(class_4587 matrices, class_4588 vertices, int light, int overlay, float red, float green, float blue, float alpha) {
        float textureU = (float) this.u / this.model.field_17138;
        float textureV = (float) this.v / this.model.field_17139;
        for (float[] c : this.cuboids) {
            for (int axis = 0; axis < 3; axis++) {
                for (int side = 0; side < 2; side++) {
                    for (int corner = 0; corner < 4; corner++) {
                        float[] p = new float[3];
                        p[axis] = c[axis + 3 * side];
                        p[(axis + 1) % 3] = c[(axis + 1) % 3 + 3 * (corner & 1)];
                        p[(axis + 2) % 3] = c[(axis + 2) % 3 + 3 * (corner >> 1)];
                        float[] at = matrices.transform(p[0] / 16.0F, p[1] / 16.0F, p[2] / 16.0F);
                        // Every vertex gets the same texture coordinate; the game maps each face
                        // to its own region.
                        vertices.vertex(at[0], at[1], at[2], red, green, blue, alpha, textureU, textureV, overlay, light);
                    }
                }
            }
        }
        this.children.forEach(child -> child.method_22699(matrices, vertices, light, overlay, red, green, blue, alpha));
    }
}
