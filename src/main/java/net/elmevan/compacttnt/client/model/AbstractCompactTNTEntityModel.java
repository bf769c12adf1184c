/*
 * Defines three fixed part layouts for a compact explosive entity model and renders a supplied
 * root part with a small shift. The layouts are built once in the static initializer. Callers
 * choose one through ModelDataType, whose constants read those static fields, and pass the root
 * part that the render method draws to the constructor.
 */
package net.elmevan.compacttnt.client.model;

import java.util.function.Function;

import net.minecraft.class_1921;
import net.minecraft.class_2960;
import net.minecraft.class_3879;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_5603;
import net.minecraft.class_5606;
import net.minecraft.class_5607;
import net.minecraft.class_5609;
import net.minecraft.class_5610;
import net.minecraft.class_630;

public class AbstractCompactTNTEntityModel extends class_3879 {
    private final class_630 root;

    private final static class_5607 CUBE_TEXTURED_MODEL_DATA;

    private final static class_5607 DEFAULT_TEXTURED_MODEL_DATA;

    private final static class_5607 TRANSLUCENT_TEXTURED_MODEL_DATA;

    static {
        // Each layout starts from its own new class_5609, so the three definitions share no parts,
        // and every one passes 32 and 32 to method_32110.
        class_5609 defaultModelData = new class_5609();
        class_5610 defaultPartData = defaultModelData.method_32111();

        class_5610 defaultBodyPart = defaultPartData.method_32117(
                "body",
                class_5606.method_32108().method_32097(-2.0f, -3.0f, -2.0f, 5.0f, 7.0f, 5.0f),
                class_5603.field_27701
        );

        // Added to defaultBodyPart rather than defaultPartData, so wick is a child of body.
        defaultBodyPart.method_32117(
                "wick",
                class_5606.method_32108().method_32097(0.0f, 4.0f, 0.0f, 1.0f, 2.0f, 1.0f),
                class_5603.field_27701
        );

        DEFAULT_TEXTURED_MODEL_DATA = class_5607.method_32110(defaultModelData, 32, 32);

        class_5609 translucentModelData = new class_5609();
        class_5610 translucentPartData = translucentModelData.method_32111();

        class_5610 translucentBodyPart = translucentPartData.method_32117(
                "body",
                class_5606.method_32108().method_32097(-2.0f, -3.0f, -2.0f, 5.0f, 7.0f, 5.0f),
                class_5603.field_27701
        );

        // Unlike the default layout, wick and fluid first call method_32101, with (20, 7) and (20,
        // 0), and both hang under body.
        translucentBodyPart.method_32117(
                "wick",
                class_5606.method_32108().method_32101(20, 7).method_32097(0.0f, 0.0f, 0.0f, 1.0f, 6.0f, 1.0f),
                class_5603.field_27701
        );

        translucentBodyPart.method_32117(
                "fluid",
                class_5606.method_32108().method_32101(20, 0).method_32097(-1.0f, -2.0f, -1.0f, 3.0f, 4.0f, 3.0f),
                class_5603.field_27701
        );

        TRANSLUCENT_TEXTURED_MODEL_DATA = class_5607.method_32110(translucentModelData, 32, 32);

        class_5609 cubeModelData = new class_5609();
        class_5610 cubePartData = cubeModelData.method_32111();

        // The cube layout has one body directly under its root and no child parts.
        cubePartData.method_32117(
                "body",
                class_5606.method_32108().method_32097(0.0f, 0.0f, 0.0f, 4.0f, 4.0f, 4.0f),
                class_5603.field_27701
        );

        CUBE_TEXTURED_MODEL_DATA = class_5607.method_32110(cubeModelData, 32, 32);
    }

    public AbstractCompactTNTEntityModel(Function<class_2960, class_1921> layerFactory, class_630 root) {
        super(layerFactory);

        this.root = root;
    }

    /**
     * Delegates to the enum constant, so a null argument throws NullPointerException.
     */
    public static class_5607 getTexturedModelData(ModelDataType modelDataType) {
        return modelDataType.getTexturedModelData();
    }

    @Override
    public void method_2828(class_4587 matrices, class_4588 vertices, int light, int overlay,
                            float red, float green, float blue, float alpha) {
        // The translation comes before drawing, so root and every child part render shifted by
        // (-0.03, 0.19, -0.03).
        matrices.method_22904(-0.03f, 0.19f, -0.03f);

        this.root.method_22699(matrices, vertices, light, overlay, red, green, blue, alpha);
    }

    /**
     * Each constant reads an outer static field, which forces the outer static block to run first;
     * this works because that block never refers to this enum.
     */
    public enum ModelDataType {
        DEFAULT(DEFAULT_TEXTURED_MODEL_DATA),
        TRANSLUCENT(TRANSLUCENT_TEXTURED_MODEL_DATA),
        CUBE(CUBE_TEXTURED_MODEL_DATA);

        private class_5607 textureModelData;

        ModelDataType(class_5607 textureModelData) {
            this.textureModelData = textureModelData;
        }

        public class_5607 getTexturedModelData() {
            return this.textureModelData;
        }
    }
}
