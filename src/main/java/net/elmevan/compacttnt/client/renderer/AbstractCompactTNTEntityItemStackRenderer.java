package net.elmevan.compacttnt.client.renderer;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1799;
import net.minecraft.class_2960;
import net.minecraft.class_3879;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_4597;
import net.minecraft.class_809;
import net.minecraft.class_918;
import net.elmevan.compacttnt.client.generator.CompactTNTCreature;

/**
 * The item stack renderer for CompactTNT entities.
 */
@Environment(EnvType.CLIENT)
public class AbstractCompactTNTEntityItemStackRenderer {
    private final class_3879 MODEL;
    private final class_2960 TEXTURE;
    private final AbstractCompactTNTEntityItemStackRenderer.ItemStackRenderer RENDERER;
    private final CompactTNTCreature.Settings SETTINGS;
    /**
     * Create the new renderer.
     */
    public AbstractCompactTNTEntityItemStackRenderer(CompactTNTCreature.Settings SETTINGS) {
        // Model, texture and renderer are taken once here; render() uses only these copies.
        this.SETTINGS = SETTINGS;
        this.MODEL = this.SETTINGS.model();
        this.TEXTURE = this.SETTINGS.textureIdentifier();
        this.RENDERER = this.SETTINGS.itemStackRenderer();
    }
    /**
     * Entry point of the renderer
     * @param stack The item stack
     * @param mode The transform mode
     * @param matrices The current matrices
     * @param vertexConsumers The vertex consumers
     * @param light The current light
     * @param overlay The current overlay
     */
    public void render(class_1799 stack, class_809.class_811 mode, class_4587 matrices, class_4597 vertexConsumers, int light, int overlay) {
        // The procedure comes from Settings, so each creature can replace defaultRenderer with its
        // own.
        RENDERER.render(MODEL, TEXTURE, stack, mode, matrices, vertexConsumers, light, overlay);
    }
    /**
     * The default renderer procedure
     * @param MODEL The current model
     * @param TEXTURE_IDENTIFIER The current texture identifier
     * @param stack The current item stack
     * @param mode The transform mode
     * @param matrices The current matrices
     * @param vertexConsumers The vertex consumers
     * @param light The current light
     * @param overlay The current overlay
     */
    public static void defaultRenderer(class_3879 MODEL, class_2960 TEXTURE_IDENTIFIER, class_1799 stack, class_809.class_811 mode, class_4587 matrices, class_4597 vertexConsumers, int light, int overlay) {
        // The push/pop pair scopes the offset that the model's method_2828 leaves on the stack.
        matrices.method_22903();
        class_4588 vConsumer = class_918.method_29711(vertexConsumers, MODEL.method_23500(TEXTURE_IDENTIFIER), false, false);
        // Ignores stack and mode, so every transform mode draws the same; colour is always opaque
        // white.
        MODEL.method_2828(matrices, vConsumer, light, overlay, 1.0f, 1.0f, 1.0f, 1.0f);
        matrices.method_22909();
    }
    /**
     * The functional interface for generating the renderer
     */
    public interface ItemStackRenderer {
        /**
         * The procedure of the renderer
         * @param MODEL The current model
         * @param TEXTURE_IDENTIFIER The current texture identifier
         * @param stack The current item stack
         * @param mode The current transform mode
         * @param matrices The current matrices
         * @param vertexConsumers The vertex consumers
         * @param light The current light
         * @param overlay The current overlay
         */
        void render(class_3879 MODEL, class_2960 TEXTURE_IDENTIFIER, class_1799 stack, class_809.class_811 mode, class_4587 matrices, class_4597 vertexConsumers, int light, int overlay);
    }
}
