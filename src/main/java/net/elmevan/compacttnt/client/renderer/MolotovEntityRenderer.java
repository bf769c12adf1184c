/*
 * Draws a MolotovEntity the same way the compact TNT renderer does. It pushes, rotates by
 * field_6031 minus 225 degrees and renders the model with the Molotov texture at full colour. It
 * then pops and calls the superclass.
 */
package net.elmevan.compacttnt.client.renderer;

import net.minecraft.class_1160;
import net.minecraft.class_2960;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_4597;
import net.minecraft.class_4608;
import net.minecraft.class_897;
import net.minecraft.class_898;
import net.minecraft.class_918;
import net.elmevan.compacttnt.client.model.MolotovEntityModel;
import net.elmevan.compacttnt.entity.MolotovEntity;

public class MolotovEntityRenderer extends class_897<MolotovEntity> {

  /**
   * Also read by MolotovItemStackDynamicRenderer, so changing this path changes both the thrown
   * and the held look.
   */
  public static final class_2960 TEXTURE_IDENTIFIER = new class_2960("compacttnt", "textures/entity/molotov.png");
  private final MolotovEntityModel model = new MolotovEntityModel();

  public MolotovEntityRenderer(class_898 dispatcher) {
      super(dispatcher);
      this.field_4673 = 0.05f;
      this.field_4672= 0.25f;
  }

  @Override
  public void method_3936(MolotovEntity entity, float yaw, float tickDelta, class_4587 matrices, class_4597 vertexConsumers, int light) {
    matrices.method_22903();
    // A field_6031 of 225 gives a zero turn, and 315 gives 90 degrees about the axis in
    // class_1160.field_20705.
    matrices.method_22907(class_1160.field_20705.method_23214(entity.field_6031 - 225.0f));
    class_4588 vertexConsumer = class_918.method_29711(vertexConsumers, model.method_23500(method_3931(entity)), false, false);
    model.method_2828(matrices, vertexConsumer, light, class_4608.field_21444, 1.0f, 1.0f, 1.0f, 1.0f);
    matrices.method_22909();
    super.method_3936(entity, yaw, tickDelta, matrices, vertexConsumers, light);
  }

  @Override
  public class_2960 method_3931(MolotovEntity entity) {
      return TEXTURE_IDENTIFIER;
  }
}
