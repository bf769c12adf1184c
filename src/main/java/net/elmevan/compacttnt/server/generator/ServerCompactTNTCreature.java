/*
 * Builds and registers the server-side objects of one creature from an identifier and a Settings.
 * An entity type of 0.25 by 0.25 goes into registry field_11145, and a throwable item goes into
 * field_11142 under the same identifier, but only when item settings were supplied. The item is an
 * anonymous subclass that captures the entity type just registered, so throwing and dispensing
 * both spawn that type with this creature's settings. Settings is a chained builder with defaults,
 * plus a set of flags that are constants and no setter can change.
 */
package net.elmevan.compacttnt.server.generator;

import net.fabricmc.fabric.api.object.builder.v1.entity.FabricEntityTypeBuilder;
import net.minecraft.class_1299;
import net.minecraft.class_1311;
import net.minecraft.class_1792;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_4048;
import net.elmevan.compacttnt.block.dispenser.CompactTNTDipsenserBehavior;
import net.elmevan.compacttnt.entity.AbstractCompactTNTEntity;
import net.elmevan.compacttnt.item.CompactTNTThrowableItem;

/**
 * A creature: an entity type and, when its settings have item settings, the item that throws it.
 */
public class ServerCompactTNTCreature {
    private final class_2960 identifier;
    private final Settings settings;

    public ServerCompactTNTCreature(class_2960 identifier, Settings settings) {
        this.identifier = identifier;
        this.settings = settings;
    }

    /**
     * Registers the entity type, then the item with its dispenser behavior, both under the identifier.
     */
    public void buildAndRegistry() {
        // All creatures share the same entity class and dimensions. The returned type is kept in a
        // local so the item below can refer to it.
        class_1299<AbstractCompactTNTEntity> entityType = class_2378.method_10230(class_2378.field_11145, this.identifier, FabricEntityTypeBuilder.<AbstractCompactTNTEntity>create(class_1311.field_17715, AbstractCompactTNTEntity::new).dimensions(class_4048.method_18385(0.25F, 0.25F)).build());
        // Without item settings no item is made. This is why raw_honey_bomb and
        // phantom_bomb_projectile appear in the tests as entity types with no items.
        if (this.settings.itemSettings() != null) {
            class_2378.method_10230(class_2378.field_11142, this.identifier, new CompactTNTThrowableItem(this.settings.itemSettings(), this.identifier, this.settings) {
                @Override
                public CompactTNTDipsenserBehavior getDispenserBehavior() {
                    // Builds a new dispenser behavior on each call, from the captured entity type,
                    // settings and identifier.
                    return CompactTNTDipsenserBehavior.defaultSpawnBehavior(entityType, settings, identifier);
                }

                @Override
                public class_1299<AbstractCompactTNTEntity> getThrowableEntityType() {
                    // Returns the type registered just above, so an item always throws the entity
                    // sharing its identifier.
                    return entityType;
                }
            });
        }
    }

    /**
     * Setters return this for chaining. Each one overwrites its field, so on repeated calls the
     * last value wins.
     */
    public static class Settings {
        private AbstractCompactTNTEntity.ParticleListener particleListener = AbstractCompactTNTEntity.ParticleListener::defaultParticleEvent;
        private AbstractCompactTNTEntity.TimerListener timerListener = AbstractCompactTNTEntity.TimerListener::defaultTimerEvent;
        private AbstractCompactTNTEntity.TickListener tickListener = AbstractCompactTNTEntity.TickListener::defaultTickEvent;
        /**
         * Null by default, which means buildAndRegistry registers no item.
         */
        private class_1792.class_1793 itemSettings;
        private boolean extinguishing = true;
        private int particleStatusValue = 4;
        /**
         * Fuse length in ticks. With the default 80, the dynamite test sees no explosion after 79
         * ticks and one on the 80th. The molotov is configured with 320.
         */
        private int fuseTime = 80;

        public static Settings of() {
            return new Settings();
        }

        public Settings particleListener(AbstractCompactTNTEntity.ParticleListener particleListener) {
            this.particleListener = particleListener;
            return this;
        }

        public Settings timerListener(AbstractCompactTNTEntity.TimerListener timerListener) {
            this.timerListener = timerListener;
            return this;
        }

        public Settings tickListener(AbstractCompactTNTEntity.TickListener tickListener) {
            this.tickListener = tickListener;
            return this;
        }

        public Settings itemSettings(class_1792.class_1793 itemSettings) {
            this.itemSettings = itemSettings;
            return this;
        }

        public Settings extinguishing(boolean extinguishing) {
            this.extinguishing = extinguishing;
            return this;
        }

        public Settings particleStatusValue(int particleStatusValue) {
            this.particleStatusValue = particleStatusValue;
            return this;
        }

        public Settings fuseTime(int fuseTime) {
            this.fuseTime = fuseTime;
            return this;
        }

        public AbstractCompactTNTEntity.ParticleListener particleListener() {
            return this.particleListener;
        }

        public AbstractCompactTNTEntity.TimerListener timerListener() {
            return this.timerListener;
        }

        public AbstractCompactTNTEntity.TickListener tickListener() {
            return this.tickListener;
        }

        public class_1792.class_1793 itemSettings() {
            return this.itemSettings;
        }

        public boolean extinguishing() {
            return this.extinguishing;
        }

        public int particleStatusValue() {
            return this.particleStatusValue;
        }

        public int fuseTime() {
            return this.fuseTime;
        }

        /**
         * These seven flags have no fields behind them. Six always return true and solid always
         * returns false.
         */
        public boolean immuneToExplosion() {
            return true;
        }

        public boolean attackable() {
            return true;
        }

        public boolean usePortal() {
            return true;
        }

        public boolean collides() {
            return true;
        }

        public boolean fuseable() {
            return true;
        }

        public boolean pushable() {
            return true;
        }

        public boolean solid() {
            return false;
        }
    }
}
