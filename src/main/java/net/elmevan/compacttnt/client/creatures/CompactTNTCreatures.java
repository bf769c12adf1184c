/*
 * Declares identifiers for six compact TNT variants and registers each one through
 * Manager.initCreature with a Settings chain ending in buildAndRegistry. The variants differ
 * mainly in their listeners. The molotov spreads fire on its timer or on a collision flag. The
 * honey bomb swaps itself for a raw honey bomb when method_5721 is true and freezes when a
 * collision flag is set. The phantom bomb scatters three or four projectiles that explode on
 * collision. The raw honey bomb and projectile settings are held in locals because other variants'
 * listeners pass them to getServerSettings when spawning those entities.
 */
package net.elmevan.compacttnt.client.creatures;

import java.util.Random;

import net.minecraft.class_1309;
import net.minecraft.class_1761;
import net.minecraft.class_1792;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2388;
import net.minecraft.class_2394;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_2960;
import net.minecraft.class_3417;
import net.elmevan.compacttnt.client.generator.CompactTNTCreature;
import net.elmevan.compacttnt.client.generator.Manager;
import net.elmevan.compacttnt.client.model.CubeEntityModel;
import net.elmevan.compacttnt.client.model.TranslucentCompactTNTEntityModel;
import net.elmevan.compacttnt.entity.AbstractCompactTNTEntity;
import net.elmevan.compacttnt.util.AbstractCompactTNTEntityUtil;
import net.elmevan.compacttnt.util.FireSpread;

public class CompactTNTCreatures {
    /**
     * Every identifier uses the compacttnt namespace; these are the values handed to
     * Manager.initCreature and to AbstractCompactTNTEntityUtil.ofIdentifier when listeners spawn
     * child entities.
     */
    public static final class_2960 MOLOTOV = new class_2960("compacttnt", "molotov");
    public static final class_2960 DYNAMITE = new class_2960("compacttnt", "dynamite");
    public static final class_2960 HONEY_BOMB = new class_2960("compacttnt", "honey_bomb");
    public static final class_2960 PHANTOM_BOMB = new class_2960("compacttnt", "phantom_bomb");
    public static final class_2960 RAW_HONEY_BOMB = new class_2960("compacttnt", "raw_honey_bomb");
    public static final class_2960 PHANTOM_BOMB_PROJECTILE = new class_2960("compacttnt", "phantom_bomb_projectile");

    /**
     * RAW_HONEY_BOMB_SETTINGS and PHANTOM_BOMB_PROJECTILE_SETTINGS must be assigned before the
     * lambdas that capture them, so those locals come ahead of the honey bomb and phantom bomb
     * registrations.
     */
    public static final void register() {
        // Dynamite sets only item settings and keeps the Settings.of defaults for its listeners,
        // model and fuse.
        Manager.initCreature(DYNAMITE,
                CompactTNTCreature.Settings.of()
                .itemSettings(new class_1792.class_1793()
                        .method_7892(class_1761.field_7930))
        ).buildAndRegistry();

        Manager.initCreature(MOLOTOV,
                CompactTNTCreature.Settings.of()
                        .itemSettings(new class_1792.class_1793()
                                .method_7892(class_1761.field_7930)
                        )
                        .timerListener(CompactTNTCreatures::molotovExplode)
                        .model(TranslucentCompactTNTEntityModel::new)
                        .tickListener((entity, owner) -> {
                            // The default tick event runs before the flag check, so the check sees
                            // the flags as that event leaves them.
                            AbstractCompactTNTEntity.TickListener.defaultTickEvent(entity, owner);
                            if (entity.field_5992 || entity.field_5976) {
                                molotovExplode(entity, owner);
                            }
                        })
                        .particleListener((entity, manager, status) -> {
                            Random random = entity.method_5770().method_8409();
                            // Only status 3 emits a particle, one per call, 0.55 above the entity.
                            // Sideways speed is the difference of two floats in [0,1) scaled by
                            // 0.05, so it lies in (-0.05, 0.05); upward speed lies in [0.05, 0.1).
                            if (status == 3) {
                                class_2394 particleEffect = molotovParticleParameter(entity, status);
                                manager.sendToClientParticle(particleEffect,
                                        entity.method_23317(),
                                        entity.method_23318() + 0.55F,
                                        entity.method_23321(),
                                        (random.nextFloat() - random.nextFloat()) * 0.05f,
                                        0.05f + random.nextFloat() * 0.05f,
                                        (random.nextFloat() - random.nextFloat()) * 0.05f
                                );
                            }
                        })
                        .particleStatusValue(5)
                        .fuseTime(320)
        )
        .buildAndRegistry();

        // Kept in a local because the honey bomb's tick listener converts it with
        // getServerSettings when it spawns a raw honey bomb; it has no itemSettings and sets
        // extinguishing(false).
        CompactTNTCreature.Settings RAW_HONEY_BOMB_SETTINGS =
                CompactTNTCreature.Settings.of()
                        .model(TranslucentCompactTNTEntityModel::new)
                        .extinguishing(false);
        Manager.initCreature(RAW_HONEY_BOMB, RAW_HONEY_BOMB_SETTINGS)
            .buildAndRegistry();

        Manager.initCreature(HONEY_BOMB,
                CompactTNTCreature.Settings.of()
                        .itemSettings(new class_1792.class_1793()
                                .method_7892(class_1761.field_7930)
                        )
                        .model(TranslucentCompactTNTEntityModel::new)
                        .tickListener((entity, owner) -> {
                            AbstractCompactTNTEntity.TickListener.defaultTickEvent(entity, owner);

                            class_1937 world = entity.field_6002;

                            // When method_5721 is true, a raw honey bomb inherits this entity's
                            // position, velocity and owner, gets its server settings and is added
                            // to the world, and the original is removed with method_5768. The
                            // collision block below still runs on the same tick.
                            if (entity.method_5721()) {
                                AbstractCompactTNTEntity rawHoneyBombEntity = AbstractCompactTNTEntityUtil.ofIdentifier(RAW_HONEY_BOMB, world);
                                rawHoneyBombEntity.method_5814(entity.method_23317(), entity.method_23318(), entity.method_23321());
                                rawHoneyBombEntity.method_18799(entity.method_18798());
                                rawHoneyBombEntity.setCausingEntity(owner);
                                rawHoneyBombEntity.setSettings(CompactTNTCreature.getServerSettings(RAW_HONEY_BOMB_SETTINGS), RAW_HONEY_BOMB);
                                world.method_8649(rawHoneyBombEntity);
                                entity.method_5768();
                            }

                            // The freeze logic runs only while method_5740 is false; on a
                            // collision flag it calls method_5875(true), zeroes the velocity,
                            // emits an impact burst, plays a sound and turns pushing off.
                            if (!entity.method_5740()) {
                                // The velocity is captured before it is zeroed two lines down, so
                                // the burst still uses the pre-impact motion.
                                class_243 velocity = entity.method_18798();
                                if (entity.field_5976 || entity.field_5992) {
                                    entity.method_5875(true);
                                    entity.method_18800(0.0, 0.0, 0.0);

                                    // Twelve particles each take a random fraction of the negated
                                    // horizontal velocity. For example, an x velocity of 0.4 gives
                                    // an x speed in (-0.4, 0], and the downward speed lies in
                                    // (-0.05, 0].
                                    for (int i = 0; i < 12; i++) {
                                        entity.getParticleManager().sendToClientParticle(
                                                new class_2388(
                                                        class_2398.field_11217,
                                                        class_2246.field_21211.method_9564()
                                                ),
                                                entity.method_23317(),
                                                entity.method_23318(),
                                                entity.method_23321(),
                                                ((float) -velocity.field_1352 * world.field_9229.nextFloat()),
                                                (-0.05F * world.field_9229.nextFloat()),
                                                ((float) -velocity.field_1350 * world.field_9229.nextFloat())
                                        );
                                    }

                                    entity.method_5783(class_3417.field_21073, 1.0F, 1.0F);
                                    entity.setPushable(false);
                                }
                            }
                        })
                        .particleListener((entity, manager, status) -> {
                            // Unlike the molotov, the honey bomb keeps the default particle event
                            // and adds one trail particle on status 3 while method_5740 is false,
                            // using the same velocity-based spread as the impact burst.
                            AbstractCompactTNTEntity.ParticleListener.defaultParticleEvent(entity, manager, status);

                            if (!entity.method_5740()) {
                                class_1937 world = entity.field_6002;
                                class_243 velocity = entity.method_18798();
                                if (status == 3) {
                                    manager.sendToClientParticle(
                                            new class_2388(
                                                    class_2398.field_11217,
                                                    class_2246.field_21211.method_9564()
                                            ),
                                            entity.method_23317(),
                                            entity.method_23318(),
                                            entity.method_23321(),
                                            ((float) -velocity.field_1352 * world.field_9229.nextFloat()),
                                            (-0.05F * world.field_9229.nextFloat()),
                                            ((float) -velocity.field_1350 * world.field_9229.nextFloat())
                                    );
                                }
                            }
                        })
        )
        .buildAndRegistry();

        // Kept in a local so the phantom bomb's timer can convert it with getServerSettings for
        // each projectile; the tick listener calls explode(2.4F) and removes the projectile once
        // either collision flag is set.
        CompactTNTCreature.Settings PHANTOM_BOMB_PROJECTILE_SETTINGS =
                CompactTNTCreature.Settings.of()
                    .tickListener((entity, owner) -> {
                        AbstractCompactTNTEntity.TickListener.defaultTickEvent(entity, owner);

                        if (entity.field_5976 || entity.field_5992) {
                            entity.explode(2.4F);
                            entity.method_5768();
                        }
                    })
                    .model(CubeEntityModel::new)
                    .extinguishing(false);
        Manager.initCreature(PHANTOM_BOMB_PROJECTILE, PHANTOM_BOMB_PROJECTILE_SETTINGS)
                .buildAndRegistry();

        Manager.initCreature(PHANTOM_BOMB,
                CompactTNTCreature.Settings.of()
                        .itemSettings(new class_1792.class_1793()
                                .method_7892(class_1761.field_7930)
                        )
                        .timerListener((entity, owner) -> {
                            AbstractCompactTNTEntity.TimerListener.defaultTimerEvent(entity, owner);

                            class_1937 world = entity.method_5770();

                            // nextInt(2) returns 0 or 1, so count is 3 or 4.
                            int count = 3 + world.field_9229.nextInt(2);
                            for (int i = 0; i < count; i++) {
                                AbstractCompactTNTEntity projectileEntity = AbstractCompactTNTEntityUtil.ofIdentifier(PHANTOM_BOMB_PROJECTILE, world);
                                projectileEntity.method_5814(entity.method_23317(), entity.method_23318(), entity.method_23321());
                                projectileEntity.setCausingEntity(owner);

                                // Horizontal components are the difference of two doubles in [0,1)
                                // scaled by 0.4, giving (-0.4, 0.4); the vertical component lies
                                // in [0.6, 0.8), so every projectile starts moving upward and
                                // spreads sideways.
                                double dirX = (world.field_9229.nextDouble() - world.field_9229.nextDouble()) * 0.4;
                                double dirY = 0.6 + world.field_9229.nextDouble() * 0.2;
                                double dirZ = (world.field_9229.nextDouble() - world.field_9229.nextDouble()) * 0.4;

                                projectileEntity.method_18800(dirX, dirY, dirZ);
                                // Settings are attached before the projectile enters the world, so
                                // its tick listener with the collision explosion applies from its
                                // first tick.
                                projectileEntity.setSettings(CompactTNTCreature.getServerSettings(PHANTOM_BOMB_PROJECTILE_SETTINGS), PHANTOM_BOMB_PROJECTILE);
                                world.method_8649(projectileEntity);
                            }

                            // The bomb is removed only after every projectile has been added.
                            entity.method_5768();
                        })
        )
                .buildAndRegistry();
    }

    /**
     * Under fluid, field_11238 is always chosen; otherwise nextInt(3) == 1 picks field_11240 about
     * one time in three, and field_11251 the rest of the time.
     */
    private static class_2394 molotovParticleParameter(AbstractCompactTNTEntity entity, int status) {
        Random random = entity.field_6002.field_9229;
        return entity.isUnderFluid() ?
                class_2398.field_11238 :
                (
                        (random.nextInt(3) == 1) ?
                                class_2398.field_11240 :
                                class_2398.field_11251
                );
    }

    /**
     * All work, including removal, happens only when world.field_9236 is false; both the timer and
     * the collision check route here.
     */
    private static void molotovExplode(AbstractCompactTNTEntity entity, class_1309 owner) {
        class_1937 world = entity.method_5770();
        if (!world.field_9236) {
            // 20 plus nextInt(4) gives 20 to 23 particles; sideways speed lies in (-0.11, 0.11)
            // and upward speed in [0.2, 0.5).
            int particleCount = 20 + world.method_8409().nextInt(4);
            for (int i = 0; i < particleCount; ++i) {
                entity.getParticleManager().sendToClientParticle(
                        class_2398.field_11240,
                        entity.method_23317(),
                        entity.method_23318(),
                        entity.method_23321(),
                        (world.field_9229.nextFloat() - world.field_9229.nextFloat()) * 0.11f,
                        0.2f + world.field_9229.nextFloat() * 0.3f,
                        (world.field_9229.nextFloat() - world.field_9229.nextFloat()) * 0.11f
                );
            }
            // Fire spreads from the entity's position with argument 3.0, after which the sound
            // plays and method_5768 removes the entity.
            FireSpread.spread(world, entity.method_23317(), entity.method_23318(), entity.method_23321(), 3.0f);
            entity.method_5783(class_3417.field_15081, 1.0f, 1.0f);
            entity.method_5768();
        }
    }
}
