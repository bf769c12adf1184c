/*
 * An abstract item that throws a compact TNT entity. Each subclass supplies a dispenser behaviour
 * and an entity type, and the constructor registers that behaviour for this item through
 * class_2315.method_10009. On use, when world.field_9236 is false, it creates one entity of the
 * subclass's type at the user's position and links it to the user. It then sets the entity's
 * velocity from the user, hands over the stored tntSettings and identifier, and spawns it. On both
 * sides it then records a stat, shrinks the stack unless method_7337 holds, and plays a sound.
 */
package net.elmevan.compacttnt.item;

import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1299;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2315;
import net.minecraft.class_2960;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3468;
import net.elmevan.compacttnt.block.dispenser.CompactTNTDipsenserBehavior;
import net.elmevan.compacttnt.entity.AbstractCompactTNTEntity;
import net.elmevan.compacttnt.server.generator.ServerCompactTNTCreature;

/**
 * Throwable item that spawns a {@link #getThrowableEntityType() throwable entity} when thrown.
 */
public abstract class CompactTNTThrowableItem extends class_1792 {
    public class_2960 identifier;
    public ServerCompactTNTCreature.Settings tntSettings;
    public abstract CompactTNTDipsenserBehavior getDispenserBehavior();
    public abstract class_1299<AbstractCompactTNTEntity> getThrowableEntityType();
    public CompactTNTThrowableItem(class_1792.class_1793 settings, class_2960 identifier, ServerCompactTNTCreature.Settings tntSettings){
        super(settings);
        this.identifier = identifier;
        this.tntSettings = tntSettings;
        // getDispenserBehavior is abstract and runs inside this constructor, before any subclass
        // field initialisers run, so an implementation must not depend on its own instance fields.
        class_2315.method_10009(this, getDispenserBehavior());
    }

    @Override
    public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        class_1799 stack = user.method_5998(hand);
        // Only the side where field_9236 is false creates and spawns the entity; the stat, the
        // stack decrement and the sound below run on both sides.
        if (!world.field_9236) {
            AbstractCompactTNTEntity abstractCompactTNTEntity = this.getThrowableEntityType().method_5883(world);
            abstractCompactTNTEntity.method_5814(user.method_23317(), user.method_23320(), user.method_23321());
            abstractCompactTNTEntity.setCausingEntity(user);
            abstractCompactTNTEntity.setVelocity(user);
            // The entity receives this item's own Settings object and identifier, so every entity
            // thrown from one item shares the same Settings instance.
            abstractCompactTNTEntity.setSettings(tntSettings, identifier);
            world.method_8649(abstractCompactTNTEntity);
        }

        user.method_7259(class_3468.field_15372.method_14956(this));
        if (!user.method_7337()) {
            stack.method_7934(1);
        }

        world.method_8465(null, user.method_23317(), user.method_23318(), user.method_23321(), class_3417.field_14581, class_3419.field_15254, 0.8F, 1.0F);
        // The returned result wraps the stack after any decrement, with field_9236 as the second
        // argument.
        return class_1271.method_29237(stack, world.field_9236);
    }
}
