// Stand-in for Minecraft's vertex consumer (intermediary class_4588): keeps every vertex it is given
// as {x, y, z, red, green, blue, alpha, u, v, overlay, light}.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_4588 {
    public final List<float[]> vertices = new ArrayList<>();

    public void vertex(float x, float y, float z, float red, float green, float blue, float alpha, float u, float v, int overlay, int light) {
        this.vertices.add(new float[]{x, y, z, red, green, blue, alpha, u, v, overlay, light});
    }
}
