package net.elmevan.compacttnt.client.renderer;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.rendereregistry.v1.EntityRendererRegistry;
import net.minecraft.class_1160;
import net.minecraft.class_2960;
import net.minecraft.class_3879;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_4597;
import net.minecraft.class_4608;
import net.minecraft.class_897;
import net.minecraft.class_898;
import net.minecraft.class_918;
import net.elmevan.compacttnt.client.generator.CompactTNTCreature;
import net.elmevan.compacttnt.entity.AbstractCompactTNTEntity;

/**
 * The base renderer for CompactTNT entities.
 */
@Environment(EnvType.CLIENT)
public class AbstractCompactTNTEntityRenderer extends class_897<AbstractCompactTNTEntity> {
    private final class_3879 MODEL;
    private final AbstractCompactTNTEntityRenderer.Renderer RENDERER;
    private final class_2960 TEXTURE;
    private final CompactTNTCreature.Settings SETTINGS;
    /**
     * Create the new renderer.
     */
    private AbstractCompactTNTEntityRenderer(class_898 dispatcher, EntityRendererRegistry.Context context, CompactTNTCreature.Settings SETTINGS) {
        super(dispatcher);
        this.SETTINGS = SETTINGS;
        this.MODEL = this.SETTINGS.model();
        this.RENDERER = this.SETTINGS.entityRenderer();
        this.TEXTURE = this.SETTINGS.textureIdentifier();
    }
    /**
     * Entry point of the renderer
     * @param entity The current entity
     * @param yaw The current yaw
     * @param tickDelta The partial tick time
     * @param matrices The current matrices
     * @param vertexConsumers The vertex consumers
     * @param light The current light
     */
    @Override
    public void method_3936(AbstractCompactTNTEntity entity, float yaw, float tickDelta, class_4587 matrices, class_4597 vertexConsumers, int light) {
        // The custom procedure runs before super, so whatever super draws lands on top.
        RENDERER.render(entity, MODEL, TEXTURE, yaw, tickDelta, matrices, vertexConsumers, light);
        super.method_3936(entity, yaw, tickDelta, matrices, vertexConsumers, light);
    }
    /**
     * Texture identifier getter
     * @param entity The current entity
     * @return The current identifier
     */
    @Override
    public class_2960 method_3931(AbstractCompactTNTEntity entity) {
        // Reads Settings on each call, while render() uses TEXTURE taken at construction; both
        // come from the same Settings.
        return this.SETTINGS.textureIdentifier();
    }
    /**
     * The default renderer procedure
     * @param entity The current entity
     * @param MODEL The current model
     * @param TEXTURE_IDENTIFIER The current texture identifier
     * @param yaw The current yaw
     * @param tickDelta The partial tick time
     * @param matrices The current matrices
     * @param vertexConsumers The vertex consumers
     * @param light The current light
     */
    public static void defaultRenderer(AbstractCompactTNTEntity entity, class_3879 MODEL, class_2960 TEXTURE_IDENTIFIER, float yaw, float tickDelta, class_4587 matrices, class_4597 vertexConsumers, int light) {
        matrices.method_22903();
        // Turns by the entity field minus 225 degrees, e.g. 45 gives -180. yaw and tickDelta are
        // not used.
        matrices.method_22907(class_1160.field_20705.method_23214(entity.field_6031 - 225.0F));
        class_4588 vertexConsumer = class_918.method_29711(vertexConsumers, MODEL.method_23500(TEXTURE_IDENTIFIER), false, false);
        // A fixed overlay constant is used, as this signature has no overlay parameter.
        MODEL.method_2828(matrices, vertexConsumer, light, class_4608.field_21444, 1.0F, 1.0F, 1.0F, 1.0F);
        matrices.method_22909();
    }

    /**
     * Builder class, for create the AbstractCompactTNTEntityRenderer
     */
    public static class Builder {
        private CompactTNTCreature.Settings settings;
        public Builder(CompactTNTCreature.Settings settings) {
            this.settings = settings;
        }
        /**
         * Each call makes a new renderer, all sharing this one Settings.
         */
        public AbstractCompactTNTEntityRenderer build(class_898 dispatcher, EntityRendererRegistry.Context context) {
            return new AbstractCompactTNTEntityRenderer(dispatcher, context, this.settings);
        }
        public CompactTNTCreature.Settings getSettings() {
            return this.settings;
        }
    }
    public interface Renderer {
        void render(AbstractCompactTNTEntity entity, class_3879 MODEL, class_2960 TEXTURE_IDENTIFIER, float yaw, float tickDelta, class_4587 matrices, class_4597 vertexConsumers, int light);
    }
}
