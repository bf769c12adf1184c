// Stand-in for Minecraft's textured model data (intermediary class_5607): model data and a texture size.
package net.minecraft;

public class class_5607 {
    public final class_5609 data;
    public final int width;
    public final int height;

    private class_5607(class_5609 data, int width, int height) {
        this.data = data;
        this.width = width;
        this.height = height;
    }

    public static class_5607 method_32110(class_5609 data, int width, int height) {
        return new class_5607(data, width, height);
    }
}
