// Stand-in for Minecraft's item renderer (intermediary class_918): the consumer for a layer.
package net.minecraft;

public class class_918 {
    public static class_4588 method_29711(class_4597 vertexConsumers, class_1921 layer, boolean solid, boolean glint) {
        return vertexConsumers.getBuffer(layer);
    }
}
