/*
 * Draws the Molotov item by rendering MolotovEntityModel with the entity renderer's texture, using
 * the caller's light and overlay. stack and mode are not read.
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
import net.elmevan.compacttnt.client.model.MolotovEntityModel;

@Environment(value= EnvType.CLIENT)
public class MolotovItemStackDynamicRenderer {

  public static void render(class_1799 stack, class_809.class_811 mode, class_4587 matrices, class_4597 vertexConsumersProvider, int light, int overlay) {
    MolotovEntityModel model = new MolotovEntityModel();
    matrices.method_22903();
    // Unlike the compact TNT item renderer, this vertex consumer comes from class_918.method_23181
    // rather than method_29711.
    class_4588 vConsumer = class_918.method_23181(vertexConsumersProvider, model.method_23500(MolotovEntityRenderer.TEXTURE_IDENTIFIER), false, false);
    model.method_2828(matrices, vConsumer, light, overlay, 1f, 1f, 1f, 1f);
    matrices.method_22909();
  }
}
