/*
 * Builds a two-box model, a body with a wick, on a 32 by 32 texture, and draws it by applying a
 * small translation and rendering the shared root part that holds both boxes.
 */
package net.elmevan.compacttnt.client.model;

import net.minecraft.class_1921;
import net.minecraft.class_3879;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_630;

public class CompactTNTEntityModel extends class_3879 {
    private final class_630 root = new class_630(this, 0, 0);
    public CompactTNTEntityModel() {
        super(class_1921::method_23572);
        this.field_17138 = 32;
        this.field_17139 = 32;
        class_630 body = new class_630(this);
        // The body spans y from -3 to -3+7=4, so the wick box, which starts at y=4 and is 2 tall,
        // continues straight on from the body's end face.
        body.method_2844(-2.0F, -3.0F, -2.0F, 5, 7, 5);

        this.root.method_2845(body);
        class_630 wick = new class_630(this);
        wick.method_2844(0.0F, 4.0F, 0.0F, 1, 2, 1);

        this.root.method_2845(wick);
    }
    @Override
    public void method_2828(class_4587 matrices, class_4588 vertices, int light, int overlay, float red, float green, float blue, float alpha) {
        matrices.method_22904(-0.03F, 0.19F, -0.03F);
        this.root.method_22699(matrices, vertices, light, overlay, red, green, blue, alpha);
    }
}
