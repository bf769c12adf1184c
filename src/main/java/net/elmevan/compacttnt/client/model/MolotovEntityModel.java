/*
 * Builds a three-box bottle model on a 32 by 32 texture sheet. The constructor attaches the
 * primary, fluid and wick boxes as children of base. method_2828 then shifts the matrices slightly
 * and draws base, which carries the children with it.
 */
package net.elmevan.compacttnt.client.model;

import net.minecraft.class_1921;
import net.minecraft.class_3879;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_630;

public class MolotovEntityModel extends class_3879 {

  private final class_630 base;

  public MolotovEntityModel() {
    super(class_1921::method_23580);
    this.field_17138 = 32;
    this.field_17139 = 32;

    base = new class_630(this, 0, 0);

    class_630 primary = new class_630(this);
    primary.method_2844(-2, -3, -2, 5, 7, 5);
    base.method_2845(primary);

    class_630 fluid = new class_630(this, 20, 0);
    fluid.method_2844(-1, -2, -1, 3, 4, 3);
    base.method_2845(fluid);

    class_630 wick = new class_630(this, 15, 0);
    wick.method_2844(0, 2, 0, 1, 4, 1);
    base.method_2845(wick);
  }

  @Override
  public void method_2828(class_4587 matrices, class_4588 vertices, int light, int overlay, float red, float green, float blue, float alpha) {
    // A small fixed offset applied once to the whole part tree, so all three boxes move together.
    matrices.method_22904(-0.03F, 0.19F, -0.03F);

    base.method_22699(matrices, vertices, light, overlay, red, green, blue, alpha);
  }
}
