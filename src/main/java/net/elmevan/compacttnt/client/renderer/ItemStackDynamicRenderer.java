/*
 * Draws an item stack by rendering a new CompactTNTEntityModel with CompactTNTEntityRenderer's
 * texture identifier, passing the caller's light and overlay straight through; client-only per the
 * Environment annotation.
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

@Environment(EnvType.CLIENT)
public class ItemStackDynamicRenderer {

    public static void render(class_1799 stack, class_809.class_811 mode, class_4587 matrices, class_4597 vertexConsumersProvider, int light, int overlay) {
        CompactTNTEntityModel model = new CompactTNTEntityModel();
        // method_22903 here and method_22909 after drawing bracket all use of matrices, so keep
        // the pair together and in this order.
        matrices.method_22903();
        class_4588 vConsumer = class_918.method_29711(vertexConsumersProvider, model.method_23500(CompactTNTEntityRenderer.TEXTURE_IDENTIFIER), false, false);
        model.method_2828(matrices, vConsumer, light, overlay, 1.0f, 1.0f, 1.0f, 1.0f);
        matrices.method_22909();
    }

}
