/*
 * Defines a model of three parts (peel, fluid, wick) attached under one root part, then renders it
 * by shifting the matrices a fixed amount and drawing that root.
 */
package net.elmevan.compacttnt.client.model;

import net.minecraft.class_1921;
import net.minecraft.class_3879;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_630;

public class TranslucentWithFluidEntityModel extends class_3879 {
	private final class_630 base = new class_630(this, 0, 0);

	public TranslucentWithFluidEntityModel() {
		super(class_1921::method_23580);
		this.field_17138 = 32;
		this.field_17139 = 32;
		class_630 peel = new class_630(this);
		peel.method_2844(-2.0F, -3.0F, -2.0F, 5.0F, 7.0F, 5.0F);
		// Each part is added as a child of base, so rendering base alone draws all three.
		this.base.method_2845(peel);
		class_630 fluid = new class_630(this, 20, 0);
		fluid.method_2844(-1.0F, -2.0F, -1.0F, 3.0F, 4.0F, 3.0F);
		this.base.method_2845(fluid);
		class_630 wick = new class_630(this, 20, 7);
		wick.method_2844(0.0F, 2.0F, 0.0F, 1.0F, 4.0F, 1.0F);
		this.base.method_2845(wick);
	}

	@Override
	public void method_2828(class_4587 matrices, class_4588 vertexConsumer, int light, int overlay, float red, float green, float blue, float alpha) {
		// This offset stays on the caller's matrices after rendering, since nothing here undoes
		// it.
		matrices.method_22904(-0.03F, 0.19F, -0.03F);
		this.base.method_22699(matrices, vertexConsumer, light, overlay, red, green, blue, alpha);
	}
}
