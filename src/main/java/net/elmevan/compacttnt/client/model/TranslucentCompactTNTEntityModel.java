/*
 * Builds body, wick and fluid boxes under one root on a 32 by 32 texture, passing render-layer
 * factory method_23580 where the other two models pass method_23572.
 */
package net.elmevan.compacttnt.client.model;

import net.minecraft.class_1921;
import net.minecraft.class_3879;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_630;

public class TranslucentCompactTNTEntityModel extends class_3879 {
    private final class_630 root = new class_630(this, 0, 0);
    public TranslucentCompactTNTEntityModel() {
        super(class_1921::method_23580);
        this.field_17138 = 32;
        this.field_17139 = 32;

        class_630 body = new class_630(this);
        body.method_2844(-2.0F, -3.0F, -2.0F, 5, 7, 5);
        this.root.method_2845(body);

        // A 5x7x5 box unwraps to 2*(5+5)=20 by 5+7=12 texels, so the body fills u 0 to 19 and the
        // other boxes start at u=20; the 3x4x3 fluid takes v 0 to 6, so the wick starts at v=7.
        class_630 wick = new class_630(this, 20, 7);
        wick.method_2844(0.0F, 0.0F, 0.0F, 1, 6, 1);
        this.root.method_2845(wick);

        class_630 fluid = new class_630(this, 20, 0);
        fluid.method_2844(-1.0F, -2.0F, -1.0F, 3, 4, 3);
        this.root.method_2845(fluid);
    }
    @Override
    public void method_2828(class_4587 matrices, class_4588 vertices, int light, int overlay, float red, float green, float blue, float alpha) {
        matrices.method_22904(-0.03F, 0.19F, -0.03F);
        this.root.method_22699(matrices, vertices, light, overlay, red, green, blue, alpha);
    }
}
