/*
 * Declares identifiers for six compact TNT variants and registers each with ServerManager through
 * a chained Settings builder. Listeners receive the entity and its owner. Molotov and phantom bomb
 * replace the timer event, while honey bomb, molotov and the phantom projectile extend the default
 * tick event. Honey and phantom bombs spawn other variants defined here, reusing the exact
 * Settings objects registered for those variants, which is why the raw honey bomb and the
 * projectile are registered first and kept in locals. Neither of those two is given item settings.
 */
package net.elmevan.compacttnt.server.creatures;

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
import net.elmevan.compacttnt.entity.AbstractCompactTNTEntity;
import net.elmevan.compacttnt.server.generator.ServerCompactTNTCreature;
import net.elmevan.compacttnt.server.generator.ServerManager;
import net.elmevan.compacttnt.util.AbstractCompactTNTEntityUtil;
import net.elmevan.compacttnt.util.FireSpread;

public class ServerCompactTNTCreatures {

    /**
     * All six identifiers share the "compacttnt" namespace, and
     * AbstractCompactTNTEntityUtil.ofIdentifier is handed them to create the spawned variants.
     */
    public static final class_2960 MOLOTOV, DYNAMITE, HONEY_BOMB, PHANTOM_BOMB, RAW_HONEY_BOMB, PHANTOM_BOMB_PROJECTILE;

    static {
        MOLOTOV = new class_2960("compacttnt", "molotov");
        DYNAMITE = new class_2960("compacttnt", "dynamite");
        HONEY_BOMB = new class_2960("compacttnt", "honey_bomb");
        PHANTOM_BOMB = new class_2960("compacttnt", "phantom_bomb");
        RAW_HONEY_BOMB = new class_2960("compacttnt", "raw_honey_bomb");
        PHANTOM_BOMB_PROJECTILE = new class_2960("compacttnt", "phantom_bomb_projectile");
    }

    public static final void register(){
        ServerManager.initCreature(DYNAMITE, ServerCompactTNTCreature.Settings.of().itemSettings(new class_1792.class_1793().method_7892(class_1761.field_7930))).buildAndRegistry();
        // The molotov bursts through molotovExplode either when its 320-tick fuse timer fires or
        // earlier, from the tick listener, as soon as field_5992 or field_5976 is set.
        ServerManager.initCreature(MOLOTOV, ServerCompactTNTCreature.Settings.of().itemSettings(new class_1792.class_1793().method_7892(class_1761.field_7930)).timerListener(ServerCompactTNTCreatures::molotovExplode).tickListener((entity, owner) -> {
            AbstractCompactTNTEntity.TickListener.defaultTickEvent(entity, owner);
            if(entity.field_5992 || entity.field_5976) {
                molotovExplode(entity, owner);
            }
        }).particleListener((entity, manager, status) -> {
            Random random = entity.method_5770().method_8409();
            // Particles are sent only when the status passed in equals 3. Each one starts 0.55
            // above the entity, with x and z speed between -0.05 and 0.05 and y speed from 0.05 up
            // to 0.1.
            if (status == 3) {
                class_2394 particleEffect = molotovParticleParameter(entity, status);
                manager.sendToClientParticle(particleEffect, entity.method_23317(), entity.method_23318() + 0.55F, entity.method_23321(), ((random.nextFloat() - random.nextFloat()) * 0.05F), 0.05F + random.nextFloat() * 0.05F, ((random.nextFloat() - random.nextFloat()) * 0.05F));
            }
        }).particleStatusValue(5).fuseTime(320)).buildAndRegistry();

        // Held in a local so the honey bomb's tick listener below can give the raw bombs it spawns
        // the same Settings instance; extinguishing is turned off for this variant.
        final var RAW_HONEY_BOMB_SETTINGS = ServerCompactTNTCreature.Settings.of().extinguishing(false);
        ServerManager.initCreature(RAW_HONEY_BOMB, RAW_HONEY_BOMB_SETTINGS).buildAndRegistry();
        ServerManager.initCreature(HONEY_BOMB, ServerCompactTNTCreature.Settings.of().itemSettings(new class_1792.class_1793().method_7892(class_1761.field_7930)).tickListener((entity, owner) -> {
            AbstractCompactTNTEntity.TickListener.defaultTickEvent(entity, owner);
            class_1937 world = entity.field_6002;
            // When method_5721 is true, the honey bomb is swapped for a raw honey bomb with the
            // same position, velocity and owner, and the original is removed with method_5768.
            if(entity.method_5721()){
                AbstractCompactTNTEntity rawHoneyBombEntity = AbstractCompactTNTEntityUtil.ofIdentifier(RAW_HONEY_BOMB, world);
                rawHoneyBombEntity.method_5814(entity.method_23317(), entity.method_23318(), entity.method_23321());
                rawHoneyBombEntity.method_18799(entity.method_18798());
                rawHoneyBombEntity.setCausingEntity(owner);
                rawHoneyBombEntity.setSettings(RAW_HONEY_BOMB_SETTINGS, RAW_HONEY_BOMB);
                world.method_8649(rawHoneyBombEntity);
                entity.method_5768();
            }
            if(!entity.method_5740()){
                // The velocity is captured before it is zeroed, so the 12 impact particles are
                // still thrown opposite to the motion the bomb had when it hit.
                class_243 velocity = entity.method_18798();
                if(entity.field_5976 || entity.field_5992) {
                    entity.method_5875(true);
                    entity.method_18800(0.0D, 0.0D, 0.0D);
                    for (int i = 0; i < 12; ++i) {
                        entity.getParticleManager().sendToClientParticle(new class_2388(class_2398.field_11217, class_2246.field_21211.method_9564()), entity.method_23317(), entity.method_23318(), entity.method_23321(), (float) (-velocity.field_1352) * world.field_9229.nextFloat(), -0.05F * world.field_9229.nextFloat(), (float) (-velocity.field_1350) * world.field_9229.nextFloat());
                    }
                    entity.method_5783(class_3417.field_21073, 1.0F, 1.0F);
                    entity.setPushable(false);
                }
            }
        }).particleListener((entity, manager, status) -> {
            AbstractCompactTNTEntity.ParticleListener.defaultParticleEvent(entity, manager, status);
            if(!entity.method_5740()) {
                class_1937 world = entity.field_6002;
                class_243 velocity = entity.method_18798();
                // While method_5740 is false, each status-3 event adds one particle with the
                // horizontal velocity reversed and scaled by a random factor. This comes after the
                // default particle event.
                if (status == 3) {
                    manager.sendToClientParticle(new class_2388(class_2398.field_11217, class_2246.field_21211.method_9564()), entity.method_23317(), entity.method_23318(), entity.method_23321(), ((float) (-velocity.field_1352) * world.field_9229.nextFloat()), -0.05F * world.field_9229.nextFloat(), ((float) (-velocity.field_1350) * world.field_9229.nextFloat()));
                }
            }
        })).buildAndRegistry();

        final var PHANTOM_BOMB_PROJECTILE_SETTINGS = ServerCompactTNTCreature.Settings.of().tickListener((entity, owner) -> {
            AbstractCompactTNTEntity.TickListener.defaultTickEvent(entity,owner);
            // The projectile explodes with power 2.4 on its first collision and is then removed,
            // so it never explodes twice.
            if(entity.field_5976 || entity.field_5992){
                entity.explode(2.4F);
                entity.method_5768();
            }
        }).extinguishing(false)
                ;
        ServerManager.initCreature(PHANTOM_BOMB_PROJECTILE, PHANTOM_BOMB_PROJECTILE_SETTINGS).buildAndRegistry();
        ServerManager.initCreature(PHANTOM_BOMB, ServerCompactTNTCreature.Settings.of().itemSettings(new class_1792.class_1793().method_7892(class_1761.field_7930)).timerListener((entity, owner) -> {
            AbstractCompactTNTEntity.TimerListener.defaultTimerEvent(entity, owner);
            class_1937 world = entity.method_5770();
            // nextInt(2) returns 0 or 1, so 3 or 4 projectiles are spawned. Each gets x and z
            // speed between -0.4 and 0.4 and y speed from 0.6 up to 0.8.
            int count = 3 + world.field_9229.nextInt(2);
            for(int i = 0; i < count; ++i){
                AbstractCompactTNTEntity projectileEntity = AbstractCompactTNTEntityUtil.ofIdentifier(PHANTOM_BOMB_PROJECTILE, world);
                projectileEntity.method_5814(entity.method_23317(), entity.method_23318(),entity.method_23321());
                projectileEntity.setCausingEntity(owner);
                double dirX = (world.field_9229.nextDouble() - world.field_9229.nextDouble()) * 0.4D;
                double dirY = 0.6D + world.field_9229.nextDouble() * 0.2D;
                double dirZ = (world.field_9229.nextDouble() - world.field_9229.nextDouble()) * 0.4D;
                projectileEntity.method_18800(dirX, dirY, dirZ);
                projectileEntity.setSettings(PHANTOM_BOMB_PROJECTILE_SETTINGS, PHANTOM_BOMB_PROJECTILE);
                world.method_8649(projectileEntity);
            }
            // The bomb is removed only after the default timer event and all projectile spawns
            // have run.
            entity.method_5768();
        })).buildAndRegistry();
    }

    private static class_2394 molotovParticleParameter(AbstractCompactTNTEntity entity, int status){
        Random random = entity.field_6002.field_9229;
        // Under a fluid this always yields field_11238; otherwise nextInt(3) == 1 gives
        // field_11240 one time in three, and field_11251 the rest of the time.
        return entity.isUnderFluid() ? class_2398.field_11238 : (random.nextInt(3) == 1 ? class_2398.field_11240 : class_2398.field_11251);
    }

    private static void molotovExplode(AbstractCompactTNTEntity entity, class_1309 owner){
        class_1937 world = entity.method_5770();
        // All effects run only where field_9236 is false: 20 to 23 particles, a FireSpread.spread
        // call at the entity's position with 3F as its last argument, a sound, and removal of the
        // entity.
        if(!world.field_9236){
            int particleCount = 20 + world.method_8409().nextInt(4);
            for (int i = 0; i < particleCount; i++) {
                entity.getParticleManager().sendToClientParticle(class_2398.field_11240, entity.method_23317(), entity.method_23318(), entity.method_23321(), (world.field_9229.nextFloat() - world.field_9229.nextFloat()) * 0.11F, 0.2F + world.field_9229.nextFloat() * 0.3F, (world.field_9229.nextFloat() - world.field_9229.nextFloat()) * 0.11F);
            }
            FireSpread.spread(world, entity.method_23317(), entity.method_23318(), entity.method_23321(), 3F);
            entity.method_5783(class_3417.field_15081, 1.0F, 1.0F);
            entity.method_5768();
        }
    }

}
