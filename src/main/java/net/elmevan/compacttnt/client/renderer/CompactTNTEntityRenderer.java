/*
 * Draws a CompactTNTEntity with CompactTNTEntityModel. method_3936 pushes the matrices and turns
 * them by the entity's field_6031 minus 225 degrees. It gets a vertex consumer for the model's
 * layer, built from the texture method_3931 returns, and renders the model in full colour with the
 * fixed class_4608.field_21444 overlay. It then pops the matrices and hands off to the superclass.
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
import net.elmevan.compacttnt.client.model.CompactTNTEntityModel;
import net.elmevan.compacttnt.entity.CompactTNTEntity;

public class CompactTNTEntityRenderer extends class_897<CompactTNTEntity> {
    /**
     * Also read by CompactTNTItemStackDynamicRenderer, so the held item and the thrown entity
     * share this texture.
     */
    public static final class_2960 TEXTURE_IDENTIFIER = new class_2960("compacttnt", "textures/entity/compacttnt.png");
    private final CompactTNTEntityModel model = new CompactTNTEntityModel();

    public CompactTNTEntityRenderer(class_898 dispatcher) {
        super(dispatcher);
        this.field_4673 = 0.05f;
        this.field_4672 = 0.25f;
    }

    @Override
    public void method_3936(CompactTNTEntity entity, float yaw, float tickDelta, class_4587 matrices, class_4597 vertexConsumers, int light) {
        matrices.method_22903();
        matrices.method_22907(class_1160.field_20705.method_23214(entity.field_6031 - 225.0f));
        class_4588 vertexConsumer = class_918.method_29711(vertexConsumers, this.model.method_23500(this.method_3931(entity)), false, false);
        this.model.method_2828(matrices, vertexConsumer, light, class_4608.field_21444, 1.0f, 1.0f, 1.0f, 1.0f);
        // Popping before the super call keeps the model's rotation out of whatever the superclass
        // draws afterwards.
        matrices.method_22909();
        super.method_3936(entity, yaw, tickDelta, matrices, vertexConsumers, light);
    }

    @Override
    public class_2960 method_3931(CompactTNTEntity entity) {
        return CompactTNTEntityRenderer.TEXTURE_IDENTIFIER;
    }
}
