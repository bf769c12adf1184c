/*
 * Defines a throwable explosive entity whose per-tick behaviour is handed to three swappable
 * callbacks. A tick listener moves the entity and counts down its fuse, a timer listener is called
 * once the count reaches zero, and a particle listener receives a random status value. The fuse is
 * held twice, as the tracked FUSE value in field_6011 and as the plain fuseTimer counter; setFuse
 * writes both, the default tick listener lowers only the counter, and a change to FUSE copies it
 * back into the counter. setSettings loads flags and callbacks from a
 * ServerCompactTNTCreature.Settings record, and the overrides further down return those flags.
 */
package net.elmevan.compacttnt.entity;

import java.util.Random;

import net.fabricmc.fabric.api.networking.v1.PlayerLookup;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1313;
import net.minecraft.class_1542;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1821;
import net.minecraft.class_1927;
import net.minecraft.class_1928;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2378;
import net.minecraft.class_2394;
import net.minecraft.class_2398;
import net.minecraft.class_2400;
import net.minecraft.class_243;
import net.minecraft.class_2487;
import net.minecraft.class_2596;
import net.minecraft.class_2940;
import net.minecraft.class_2943;
import net.minecraft.class_2945;
import net.minecraft.class_2960;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.elmevan.compacttnt.item.CompactTNTThrowableItem;
import net.elmevan.compacttnt.network.EntitySpawnPacket;
import net.elmevan.compacttnt.network.ParticlePacket;
import net.elmevan.compacttnt.reference.Reference;
import net.elmevan.compacttnt.server.generator.ServerCompactTNTCreature;

import org.jetbrains.annotations.Nullable;

public class AbstractCompactTNTEntity extends class_1297 {

    /**
     * Key for the Integer fuse value kept in field_6011. getFuse reads it, setFuse writes it, and
     * method_5693 registers it with maxFuseTimer as its first value.
     */
    public static final class_2940<Integer> FUSE = class_2945.method_12791(AbstractCompactTNTEntity.class, class_2943.field_13327);

    /**
     * Each of these three callbacks starts as the static default of its interface and can be
     * replaced through its setter or through setSettings.
     */
    private ParticleListener particleListener = ParticleListener::defaultParticleEvent;
    private TimerListener timerListener = TimerListener::defaultTimerEvent;
    private TickListener tickListener = TickListener::defaultTickEvent;
    /**
     * Starts as the registry entry for "compacttnt:dynamite", cast to CompactTNTThrowableItem. It
     * is the item dropped by method_5688 and the source of settings when setSettings copies from
     * another entity.
     */
    @Nullable private CompactTNTThrowableItem throwableItem = (CompactTNTThrowableItem) class_2378.field_11142.method_10223(new class_2960("compacttnt", "dynamite"));
    private ParticleManager particleManager;
    private boolean immuneToExplosion = true;
    private boolean extinguishing = true;
    /**
     * Exclusive bound of the random status drawn for the particle listener each tick. With 4, the
     * draws are 0 to 3, and the default listener acts only on 3.
     */
    private int particleStatusValue = 4;
    private class_1309 causingEntity;
    private boolean attackable = true;
    private boolean usePortal = true;
    private boolean collides = true;
    private boolean fuseable = true;
    private boolean pushable = true;
    private boolean solid = false;
    /**
     * Overwritten by every constructor, so 80 survives only through the two-argument constructor,
     * which passes 80 on.
     */
    private int maxFuseTimer = 80;
    /**
     * Local countdown lowered by the default tick listener; the tracked FUSE value is not touched
     * while it counts.
     */
    private int fuseTimer;

    public void setSettings(
            ServerCompactTNTCreature.Settings settings,
            class_2960 identifier
    ) {
        // Extinguishing is set first because the next line reads it. When it is false,
        // throwableItem keeps whatever item it already had instead of being looked up from
        // identifier.
        this.setExtinguishing(settings.extinguishing());
        if (this.getExtinguishing()) this.setThrowableItem((CompactTNTThrowableItem) class_2378.field_11142.method_10223(identifier));
        this.setImmuneToExplosion(settings.immuneToExplosion());
        this.setParticleListener(settings.particleListener());
        this.setParticleStatusValue(settings.particleStatusValue());
        this.setTimerListener(settings.timerListener());
        this.setTickListener(settings.tickListener());
        this.setAttackable(settings.attackable());
        this.setUsePortal(settings.usePortal());
        this.setCollides(settings.collides());
        this.setFuseable(settings.fuseable());
        this.setPushable(settings.pushable());
        // Resets both the tracked FUSE and the counter to the configured fuse time, but
        // maxFuseTimer stays as the constructor left it.
        this.setFuse(settings.fuseTime());
        this.setSolid(settings.solid());
    }

    /**
     * Copies from the other entity's throwable item, not from its current fields. The settings
     * come from that item's tntSettings and identifier, so later setter calls on the other entity
     * are not carried over.
     */
    public void setSettings(AbstractCompactTNTEntity abstractCompactTNTEntity) {
        CompactTNTThrowableItem item = abstractCompactTNTEntity.getThrowableItem();
        this.setSettings(
                item.tntSettings,
                item.identifier
        );
    }

    public AbstractCompactTNTEntity(class_1299<? extends AbstractCompactTNTEntity> entityType, class_1937 world) {
        this(entityType, world, 80);
    }

    public AbstractCompactTNTEntity(class_1299<? extends AbstractCompactTNTEntity> entityType, class_1937 world, int maxFuseTimer) {
        super(entityType, world);
        this.setFuse(maxFuseTimer);
        this.maxFuseTimer = maxFuseTimer;
        this.particleManager = ParticleManager.init(this);
    }

    public AbstractCompactTNTEntity(class_1299<? extends AbstractCompactTNTEntity> entityType, class_1937 world, double x, double y, double z, class_1309 igniter, int maxFuseTimer) {
        super(entityType, world);
        // Velocity is derived from the igniter's facing before the position is set. The three
        // field writes below then set field_6014, field_6036 and field_5969 to the spawn
        // coordinates as well.
        this.setVelocity(igniter);
        this.method_5814(x, y, z);
        this.setFuse(maxFuseTimer);
        this.field_6014 = x;
        this.field_6036 = y;
        this.field_5969 = z;
        this.causingEntity = igniter;
        this.maxFuseTimer = maxFuseTimer;
        this.particleManager = ParticleManager.init(this);
    }

    /**
     * Besides storing the velocity, this keeps the previous angles in field_5982 and field_6004
     * and points the new ones along the vector. For example, (1, 0, 0) gives field_6031 = atan2(1,
     * 0) = 90 degrees and field_5965 = 0. A vector whose y equals its horizontal length gives
     * field_5965 = 45.
     */
    public void method_18800(double x, double y, double z) {
        super.method_18800(x, y, z);
        float radToDeg = 57.29578f;
        // Horizontal length, taken as the square root of method_17996 applied to the vector with y
        // set to 0.
        double horizontalLen = Math.sqrt(class_1297.method_17996(new class_243(x, 0.0D, z)));
        this.field_5982 = this.field_6031;
        this.field_6004 = this.field_5965;
        this.field_6031 = (float) Math.atan2(x, z) * radToDeg;
        this.field_5965 = (float) Math.atan2(y, horizontalLen) * radToDeg;
    }

    /**
     * This builds a unit direction from the igniter's angles in degrees. With both angles at 0 it
     * is (0, 0, 1), and at pitch 90 it is (0, -1, 0). The igniter's own velocity is then added.
     * Its vertical part is added only when method_24828() is false.
     */
    public void setVelocity(class_1309 entity) {
        float degToRad = 0.017453292f;
        double dx = -Math.sin(degToRad * entity.field_6031) * Math.cos(degToRad * entity.field_5965);
        double dz =  Math.cos(degToRad * entity.field_6031) * Math.cos(degToRad * entity.field_5965);
        double dy = -Math.sin(degToRad * entity.field_5965);
        // Because method_18800 runs here with the unit direction, the stored angles follow the
        // facing alone, not the sum that method_18799 stores next.
        this.method_18800(dx, dy, dz);
        this.method_18799(this.method_18798().method_1019(new class_243(
                entity.method_18798().field_1352,
                entity.method_24828() ? 0.0D : entity.method_18798().field_1351,
                entity.method_18798().field_1350)
        ));
    }

    /**
     * This acts only on the server while extinguishing is on and the held stack's item is a
     * class_1821. In that case it drops the throwable item, applies method_7956 to the held stack,
     * plays a sound, calls method_5768 on this entity and returns field_5812. Every other case
     * returns field_5811 and changes nothing.
     */
    public class_1269 method_5688(class_1657 player, class_1268 hand) {
        class_1799 stack = player.method_5998(hand);
        class_1937 world = this.field_6002;
        if (this.getExtinguishing() && !world.field_9236) {
            if (!(stack.method_7909() instanceof class_1821)) {
                return class_1269.field_5811;
            } else {
                Random random = world.field_9229;
                class_1542 dropEntity = new class_1542(
                        world,
                        this.method_23317(),
                        this.method_23318() + 0.15D,
                        this.method_23321(),
                        this.getThrowableItem().method_7854()
                );
                // Each horizontal part is the difference of two draws in [0, 0.2), so it lies in
                // (-0.2, 0.2). The vertical part lies in [0.15, 0.3).
                dropEntity.method_18800(
                        (random.nextDouble() * 0.2D - random.nextDouble() * 0.2D),
                        (0.15D + random.nextDouble() * 0.15D),
                        (random.nextDouble() * 0.2D - random.nextDouble() * 0.2D)
                );
                dropEntity.method_6975();
                // The lambda runs method_20236 for the same hand the stack was taken from.
                stack.method_7956(1, player, serverPlayer -> serverPlayer.method_20236(hand));
                world.method_8465(
                        null,
                        this.method_23317(),
                        this.method_23318(),
                        this.method_23321(),
                        class_3417.field_19198,
                        class_3419.field_15250,
                        0.15f,
                        1.0f
                );
                this.method_5768();
                this.field_6002.method_8649(dropEntity);
                return class_1269.field_5812;
            }
        }
        return class_1269.field_5811;
    }

    @Override
    protected void method_5693() {
        super.field_6011.method_12784(FUSE, this.maxFuseTimer);
    }

    /**
     * The tick listener runs before the particle listener, so particles are still requested in a
     * tick in which the default tick listener has already called method_5768.
     */
    public void method_5773() {
        super.method_5773();
        this.tickListener.tick(this, this.getCausingEntity());
        this.particleListener.handle(this, this.getParticleManager(), this.field_5974.nextInt(this.getParticleStatusValue()));
    }

    /**
     * Keeps the counter in step with the tracked value. Whenever FUSE changes, fuseTimer restarts
     * from the new value, which undoes any countdown made so far.
     */
    public void method_5674(class_2940<?> data) {
        if (FUSE.equals(data)) {
            this.fuseTimer = this.getFuse();
        }
    }

    public void setCausingEntity(@Nullable class_1309 causingEntity) {
        this.causingEntity = causingEntity;
    }

    @Nullable public class_1309 getCausingEntity() {
        return this.causingEntity;
    }

    /**
     * Both copies are written together so that getFuse and the countdown start from the same
     * number.
     */
    public void setFuse(int amount) {
        this.field_6011.method_12778(FUSE, amount);
        this.fuseTimer = amount;
    }

    /**
     * Only the single block position containing method_19538 is checked, so being near a fluid,
     * but not inside that block, returns false.
     */
    public boolean isUnderFluid() {
        class_2338 pos = new class_2338(this.method_19538());
        if (this.field_6002.method_8320(pos).method_26207().method_15797()) {
            return true;
        }
        return false;
    }

    /**
     * Only the counter is restored from "Fuse"; the tracked FUSE value keeps the value it had
     * before.
     */
    protected void method_5749(class_2487 tag) {
        if (tag != null) {
            this.fuseTimer = tag.method_10568("Fuse");
        }
    }

    protected void method_5652(class_2487 tag) {
        if (tag != null) {
            // The counter is narrowed to a short, so only values from -32768 to 32767 are saved
            // unchanged.
            tag.method_10575("Fuse", (short) this.fuseTimer);
        }
    }

    /**
     * Runs only when field_9236 is false. The class_4179 mode is field_18686 when game rule
     * field_19388 is on, and field_18685 otherwise.
     */
    public void explode(float power) {
        if (!this.field_6002.field_9236) {
            this.field_6002.method_8437(
                    this,
                    this.method_23317(),
                    this.method_23318(),
                    this.method_23321(),
                    power,
                    this.field_6002.method_8450().method_8355(class_1928.field_19388)
                            ? class_1927.class_4179.field_18686
                            : class_1927.class_4179.field_18685
            );
        }
    }

    public void setThrowableItem(CompactTNTThrowableItem throwableItem) {
        this.throwableItem = throwableItem;
    }

    public void setParticleListener(ParticleListener particleListener) {
        this.particleListener = particleListener;
    }

    public void setParticleStatusValue(int particleStatusValue) {
        this.particleStatusValue = particleStatusValue;
    }

    public void setImmuneToExplosion(boolean immuneToExplosion) {
        this.immuneToExplosion = immuneToExplosion;
    }

    public void setTimerListener(TimerListener timerListener) {
        this.timerListener = timerListener;
    }

    public void setTickListener(TickListener tickListener) {
        this.tickListener = tickListener;
    }

    public void setExtinguishing(boolean extinguishing) {
        this.extinguishing = extinguishing;
    }

    public CompactTNTThrowableItem getThrowableItem() {
        return this.throwableItem;
    }

    public ParticleListener getParticleListener() {
        return this.particleListener;
    }

    public void setAttackable(boolean attackable) {
        this.attackable = attackable;
    }

    public void setUsePortal(boolean usePortal) {
        this.usePortal = usePortal;
    }

    public ParticleManager getParticleManager() {
        return this.particleManager;
    }

    public void setPushable(boolean pushable) {
        this.pushable = pushable;
    }

    public void setFuseable(boolean fuseable) {
        this.fuseable = fuseable;
    }

    public void setCollides(boolean collides) {
        this.collides = collides;
    }

    public TimerListener getTimerListener() {
        return this.timerListener;
    }

    public TickListener getTickListener() {
        return this.tickListener;
    }

    public int getParticleStatusValue() {
        return this.particleStatusValue;
    }

    public void setSolid(boolean solid) {
        this.solid = solid;
    }

    public boolean getExtinguishing() {
        return this.extinguishing;
    }

    public boolean getCollides() {
        return this.collides;
    }

    public boolean getFuseable() {
        return this.fuseable;
    }

    public boolean getSolid() {
        return this.solid;
    }

    /**
     * The spawn packet is built by EntitySpawnPacket.create with the Reference.SPAWN_ENTITY_PACKET
     * identifier.
     */
    public class_2596<?> method_18002() {
        return EntitySpawnPacket.create(this, Reference.SPAWN_ENTITY_PACKET);
    }

    public boolean method_5659() {
        return this.immuneToExplosion;
    }

    public boolean method_5822() {
        return this.usePortal;
    }

    public boolean method_5732() {
        return this.attackable;
    }

    public boolean method_30948() {
        return this.solid;
    }

    /**
     * Returns false whenever field_5988 is set, whatever collides holds.
     */
    public boolean method_5863() {
        return !this.field_5988 && this.collides;
    }

    public boolean method_5810() {
        return this.pushable;
    }

    public int getFuse() {
        return this.field_6011.method_12789(FUSE);
    }

    /**
     * Ties particle sending to one entity. Calls made on the client side are ignored, and the
     * server sends each particle to the players returned by PlayerLookup.tracking for that entity.
     */
    public static class ParticleManager {

        private AbstractCompactTNTEntity abstractCompactTNTEntity;

        public static ParticleManager init(AbstractCompactTNTEntity abstractCompactTNTEntity) {
            return new ParticleManager(abstractCompactTNTEntity);
        }

        ParticleManager(AbstractCompactTNTEntity abstractCompactTNTEntity) {
            this.abstractCompactTNTEntity = abstractCompactTNTEntity;
        }

        public void sendToClientParticle(class_2394 particleEffect, double x, double y, double z, float dx, float dy, float dz) {
            if (!this.abstractCompactTNTEntity.field_6002.field_9236) {
                ParticlePacket.sendParticlePacket(
                    particleEffect,
                    PlayerLookup.tracking(this.abstractCompactTNTEntity),
                    x,
                    y,
                    z,
                    dx,
                    dy,
                    dz
                );
            }
        }

    }

    public interface ParticleListener {

        /**
         * Sends one particle only when status is 3. The type depends on isUnderFluid, and it
         * starts 0.55 above the entity. The horizontal offsets lie in (-0.05, 0.05) and the
         * vertical one in [0.05, 0.1).
         */
        static void defaultParticleEvent(AbstractCompactTNTEntity abstractCompactTNTEntity, ParticleManager particleManager, int status) {
            Random random = abstractCompactTNTEntity.method_5770().method_8409();
            if (status == 3) {
                class_2400 particle = abstractCompactTNTEntity.isUnderFluid() ? class_2398.field_11238 : class_2398.field_11251;    
                particleManager.sendToClientParticle(
                    particle,
                    abstractCompactTNTEntity.method_23317(),
                    abstractCompactTNTEntity.method_23318() + 0.55F,
                    abstractCompactTNTEntity.method_23321(),
                    (random.nextFloat() - random.nextFloat()) * 0.05F,
                    0.05F + random.nextFloat() * 0.05F,
                    (random.nextFloat() - random.nextFloat()) * 0.05F
                );
            }
        }

        void handle(AbstractCompactTNTEntity abstractCompactTNTEntity, ParticleManager particleManager, int status);

    }

    public interface TimerListener {

        /**
         * The causing entity is ignored; the result is a fixed explosion of power 2.4 at the
         * entity.
         */
        static void defaultTimerEvent(AbstractCompactTNTEntity abstractCompactTNTEntity, class_1309 causingEntity) {
            abstractCompactTNTEntity.explode(2.4F);
        }

        void passed(AbstractCompactTNTEntity abstractCompactTNTEntity, @Nullable class_1309 causingEntity);


    }

    public interface TickListener {

        /**
         * Default motion and fuse handling. When method_5740 is false, -0.04 is added to the
         * vertical velocity, the entity is moved by its velocity, and the velocity is scaled by
         * 0.98.
         */
        static void defaultTickEvent(AbstractCompactTNTEntity abstractCompactTNTEntity, class_1309 causingEntity) {
            if (!abstractCompactTNTEntity.method_5740()) {
                abstractCompactTNTEntity.method_5762(0.0D, -0.04F, 0.0D);
            }

            abstractCompactTNTEntity.method_5784(class_1313.field_6308, abstractCompactTNTEntity.method_18798());
            abstractCompactTNTEntity.method_18799(abstractCompactTNTEntity.method_18798().method_1021(0.98F));
            // When field_5952 is set, horizontal speed drops by 0.8 and vertical speed flips and
            // halves. For example, a vertical speed of -0.4 becomes -0.392 after the 0.98 scaling
            // and then 0.196.
            if (abstractCompactTNTEntity.field_5952) {
                abstractCompactTNTEntity.method_18799(abstractCompactTNTEntity.method_18798().method_18805(0.8F, -0.5D, 0.8F));
            }

            // With fuseable false the counter never drops, so passed runs only if fuseTimer is
            // already zero or below.
            if (abstractCompactTNTEntity.getFuseable()) {
                --abstractCompactTNTEntity.fuseTimer;
            }

            // With a fuse of 80 and fuseable on, the counter reaches 0 on the 80th call. The timer
            // listener then runs once, and method_5768 follows.
            if (abstractCompactTNTEntity.fuseTimer <= 0) {
                abstractCompactTNTEntity.timerListener.passed(abstractCompactTNTEntity, causingEntity);
                abstractCompactTNTEntity.method_5768();
            } else {
                abstractCompactTNTEntity.method_5876();
                if (!abstractCompactTNTEntity.field_6002.field_9236) {
                    // On the server, each remaining tick passes a random byte from 0 to 3 to
                    // method_8421.
                    abstractCompactTNTEntity.field_6002.method_8421(
                            abstractCompactTNTEntity,
                            (byte) abstractCompactTNTEntity.field_5974.nextInt(4)
                    );
                }
            }

        }

        void tick(AbstractCompactTNTEntity abstractCompactTNTEntity, @Nullable class_1309 causingEntity);

    }

}
