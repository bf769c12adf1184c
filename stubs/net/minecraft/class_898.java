// Stand-in for Minecraft's entity render dispatcher (intermediary class_898): the renderers that the
// Fabric API stand-in's registry makes, one per entity type, drawn at the entity's place.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

import net.fabricmc.fabric.api.client.rendereregistry.v1.EntityRendererRegistry;

public class class_898 {
    private final Map<class_1299<?>, class_897<?>> renderers = new HashMap<>();

    public class_898() {
        EntityRendererRegistry.INSTANCE.initialize(this, this.renderers);
    }

    @SuppressWarnings("unchecked")
    public <E extends class_1297> class_897<? super E> method_3953(E entity) {
        return (class_897<? super E>) this.renderers.get(entity.method_5864());
    }

    public <E extends class_1297> void method_3954(E entity, double x, double y, double z, float yaw, float tickDelta, class_4587 matrices, class_4597 vertexConsumers, int light) {
        matrices.method_22903();
        matrices.method_22904(x, y, z);
        this.method_3953(entity).method_3936(entity, yaw, tickDelta, matrices, vertexConsumers, light);
        matrices.method_22909();
    }
}
