/*
 * Builds a single 4 by 4 by 4 box on a 32 by 32 texture and draws it after the same small
 * translation the other two models apply, so all three sit at one offset.
 */
package net.elmevan.compacttnt.client.model;

import net.minecraft.class_1921;
import net.minecraft.class_3879;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_630;

public class CubeEntityModel extends class_3879 {
    private final class_630 model;
    public CubeEntityModel() {
        super(class_1921::method_23572);
        this.field_17138 = 32;
        this.field_17139 = 32;
        this.model = new class_630(this);
        // The box corner sits at the origin, so the cube extends only in the positive directions.
        this.model.method_2844(0.0F, 0.0F, 0.0F, 4, 4, 4);
    }
    @Override
    public void method_2828(class_4587 matrices, class_4588 vertices, int light, int overlay, float red, float green, float blue, float alpha) {
        matrices.method_22904(-0.03F, 0.19F, -0.03F);
        this.model.method_22699(matrices, vertices, light, overlay, red, green, blue, alpha);
    }
}
