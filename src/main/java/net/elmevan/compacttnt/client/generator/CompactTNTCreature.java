/*
 * Client-side wrapper around one creature, holding an identifier and a Settings. Building first
 * has ServerManager build and register the server creature from the server settings that the
 * Settings owns. It then looks the entity type back up by the same identifier to attach an entity
 * renderer, and attaches an item-stack renderer when an item was registered under it too. Every
 * gameplay setter on Settings writes straight into those server settings, and Settings itself
 * keeps only the model supplier and texture. One builder chain therefore configures both sides.
 */
package net.elmevan.compacttnt.client.generator;

import java.util.function.Supplier;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.rendereregistry.v1.EntityRendererRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.BuiltinItemRendererRegistry;
import net.minecraft.class_1792;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_3879;
import net.elmevan.compacttnt.client.model.CompactTNTEntityModel;
import net.elmevan.compacttnt.client.renderer.AbstractCompactTNTEntityItemStackRenderer;
import net.elmevan.compacttnt.client.renderer.AbstractCompactTNTEntityRenderer;
import net.elmevan.compacttnt.entity.AbstractCompactTNTEntity;
import net.elmevan.compacttnt.server.generator.ServerCompactTNTCreature;
import net.elmevan.compacttnt.server.generator.ServerManager;

/**
 * A creature on the client: registered as the server registers it, plus its renderers.
 */
@Environment(EnvType.CLIENT)
public class CompactTNTCreature {
    private final class_2960 identifier;
    private final Settings settings;

    public CompactTNTCreature(class_2960 identifier, Settings settings) {
        this.identifier = identifier;
        this.settings = settings;
        // The texture path comes from the identifier: namespace compacttnt and path dynamite give
        // compacttnt:textures/entity/dynamite.png, the key ClientJobsTest.texture rebuilds. The
        // value is written into the Settings, so a Settings shared by two creatures ends up
        // holding the texture of the one constructed later.
        settings.textureIdentifier = new class_2960(identifier.method_12836(), "textures/entity/" + identifier.method_12832() + ".png");
    }

    public void buildAndRegistry() {
        // This has to come first, because the two registry lookups below find the entity type and
        // item only after the server creature has registered them under this identifier.
        ServerManager.initCreature(this.identifier, getServerSettings(this.settings)).buildAndRegistry();
        // The renderer builder gets the whole Settings, so it sees the model supplier and the
        // texture derived in the constructor.
        EntityRendererRegistry.INSTANCE.register(class_2378.field_11145.method_10223(this.identifier), new AbstractCompactTNTEntityRenderer.Builder(this.settings)::build);
        class_1792 item = class_2378.field_11142.method_10223(this.identifier);
        // The server creature registers an item only when item settings were given, so a null here
        // skips the item renderer for creatures without one.
        if (item != null) {
            BuiltinItemRendererRegistry.INSTANCE.register(item, new AbstractCompactTNTEntityItemStackRenderer(this.settings)::render);
        }
    }

    /**
     * Returns the private server settings object itself, the one that every forwarding setter
     * below has been filling.
     */
    public static ServerCompactTNTCreature.Settings getServerSettings(Settings settings) {
        return settings.serverSettings;
    }

    /**
     * Fluent builder in which each setter returns this. Every setter except model passes its value
     * on to serverSettings instead of storing it here.
     */
    public static class Settings {
        /**
         * Made together with the Settings, so server defaults hold for every option not set
         * through this builder.
         */
        private final ServerCompactTNTCreature.Settings serverSettings = ServerCompactTNTCreature.Settings.of();
        /**
         * Each call to model() invokes this supplier, and for the default that builds a new
         * CompactTNTEntityModel.
         */
        private Supplier<class_3879> model = CompactTNTEntityModel::new;
        /**
         * Null until the CompactTNTCreature constructor fills it in.
         */
        private class_2960 textureIdentifier;

        public static Settings of() {
            return new Settings();
        }

        public Settings model(Supplier<class_3879> model) {
            this.model = model;
            return this;
        }

        public Settings particleListener(AbstractCompactTNTEntity.ParticleListener particleListener) {
            this.serverSettings.particleListener(particleListener);
            return this;
        }

        public Settings timerListener(AbstractCompactTNTEntity.TimerListener timerListener) {
            this.serverSettings.timerListener(timerListener);
            return this;
        }

        public Settings tickListener(AbstractCompactTNTEntity.TickListener tickListener) {
            this.serverSettings.tickListener(tickListener);
            return this;
        }

        public Settings itemSettings(class_1792.class_1793 itemSettings) {
            this.serverSettings.itemSettings(itemSettings);
            return this;
        }

        public Settings extinguishing(boolean extinguishing) {
            this.serverSettings.extinguishing(extinguishing);
            return this;
        }

        public Settings particleStatusValue(int particleStatusValue) {
            this.serverSettings.particleStatusValue(particleStatusValue);
            return this;
        }

        public Settings fuseTime(int fuseTime) {
            this.serverSettings.fuseTime(fuseTime);
            return this;
        }

        public class_3879 model() {
            return this.model.get();
        }

        public class_2960 textureIdentifier() {
            return this.textureIdentifier;
        }

        /**
         * Fixed to the default renderer, whatever else is set.
         */
        public AbstractCompactTNTEntityRenderer.Renderer entityRenderer() {
            return AbstractCompactTNTEntityRenderer::defaultRenderer;
        }

        /**
         * Likewise fixed to the default item-stack renderer.
         */
        public AbstractCompactTNTEntityItemStackRenderer.ItemStackRenderer itemStackRenderer() {
            return AbstractCompactTNTEntityItemStackRenderer::defaultRenderer;
        }
    }
}
