// Stand-in for Fabric API's entity renderer registry: factories per entity type, made into renderers
// when the dispatcher starts.
package net.fabricmc.fabric.api.client.rendereregistry.v1;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_897;
import net.minecraft.class_898;

public class EntityRendererRegistry {
    public static final EntityRendererRegistry INSTANCE = new EntityRendererRegistry();
    private final Map<class_1299<?>, Factory> factories = new LinkedHashMap<>();

    public <E extends class_1297> void register(class_1299<? extends E> entityType, Factory factory) {
        this.factories.put(entityType, factory);
    }

    public void initialize(class_898 dispatcher, Map<class_1299<?>, class_897<?>> renderers) {
        this.factories.forEach((type, factory) -> renderers.put(type, factory.create(dispatcher, new Context())));
    }

    /**
     * This context holds nothing, unlike Fabric API's context, which hands factories client
     * objects such as the item renderer.
     */
    public static final class Context {
    }

    public interface Factory {
        class_897<? extends class_1297> create(class_898 dispatcher, Context context);
    }
}
