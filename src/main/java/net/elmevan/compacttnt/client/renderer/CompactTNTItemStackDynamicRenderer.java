/*
 * Draws the compact TNT item by rendering the entity model with the entity renderer's texture. The
 * caller's light and overlay are used rather than fixed values, and stack and mode are not read.
 */
package net.elmevan.compacttnt.client.renderer;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1799;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_4597;
import net.minecraft.class_809;
import net.minecraft.class_918;
import net.elmevan.compacttnt.client.model.CompactTNTEntityModel;

@Environment(value= EnvType.CLIENT)
public class CompactTNTItemStackDynamicRenderer {

    public static void render(class_1799 stack, class_809.class_811 mode, class_4587 matrices, class_4597 vertexConsumersProvider, int light, int overlay) {
        // A new model is built on every call instead of being kept in a field.
        CompactTNTEntityModel model = new CompactTNTEntityModel();
        matrices.method_22903();
        class_4588 vConsumer = class_918.method_29711(vertexConsumersProvider, model.method_23500(CompactTNTEntityRenderer.TEXTURE_IDENTIFIER), false, false);
        model.method_2828(matrices, vConsumer, light, overlay, 1f, 1f, 1f, 1f);
        matrices.method_22909();
    }
}
