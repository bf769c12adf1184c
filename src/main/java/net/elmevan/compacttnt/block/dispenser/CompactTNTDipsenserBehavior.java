/*
 * Builds behaviors that launch compact TNT entities. method_10135 takes the world, an output
 * position and a direction from the pointer, and asks the subclass hook spawnCompactTNT for an
 * entity. It then gives that entity a velocity along the direction, adds it to the world and calls
 * method_7934(1) on the stack. defaultSpawnBehavior returns an anonymous subclass whose hook
 * delegates to defaultSpawn, which creates the entity for an identifier, positions it and attaches
 * the settings.
 */
package net.elmevan.compacttnt.block.dispenser;

import net.minecraft.class_1299;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2315;
import net.minecraft.class_2342;
import net.minecraft.class_2347;
import net.minecraft.class_2350;
import net.minecraft.class_2374;
import net.minecraft.class_2960;
import net.elmevan.compacttnt.entity.AbstractCompactTNTEntity;
import net.elmevan.compacttnt.server.generator.ServerCompactTNTCreature;
import net.elmevan.compacttnt.util.AbstractCompactTNTEntityUtil;

public abstract class CompactTNTDipsenserBehavior extends class_2347 {
    /**
     * The arguments are captured by the anonymous subclass, so each returned behavior always
     * spawns the same identifier with the same settings.
     */
    public static CompactTNTDipsenserBehavior defaultSpawnBehavior(class_1299<AbstractCompactTNTEntity> entityType,
                                                                   ServerCompactTNTCreature.Settings settings,
                                                                   class_2960 identifier) {
        return new CompactTNTDipsenserBehavior() {
            @Override
            protected AbstractCompactTNTEntity spawnCompactTNT(class_1937 world, class_2374 position, class_1799 stack) {
                return defaultSpawn(entityType, settings, identifier, world, position, stack);
            }
        };
    }

    public static AbstractCompactTNTEntity defaultSpawn(class_1299<AbstractCompactTNTEntity> entityType,
                                                        ServerCompactTNTCreature.Settings settings,
                                                        class_2960 identifier,
                                                        class_1937 world, class_2374 position, class_1799 stack) {
        // The entity comes from the identifier alone; position and settings are applied
        // afterwards, and the world is not touched here, because method_10135 adds the entity
        // itself.
        AbstractCompactTNTEntity abstractCompactTNTEntity = AbstractCompactTNTEntityUtil.ofIdentifier(identifier, world);
        abstractCompactTNTEntity.method_5814(position.method_10216(), position.method_10214(), position.method_10215());
        abstractCompactTNTEntity.setSettings(settings, identifier);
        return abstractCompactTNTEntity;
    }

    public class_1799 method_10135(class_2342 pointer, class_1799 stack) {
        class_1937 world = pointer.method_10207();
        class_2374 position = class_2315.method_10010(pointer);
        class_2350 direction = pointer.method_10120().method_11654(class_2315.field_10918);
        AbstractCompactTNTEntity abstractCompactTNTEntity = this.spawnCompactTNT(world, position, stack);
        // The velocity is the direction's three components with 0.1 added to the vertical one, so
        // a direction of (1, 0, 0) leaves as (1, 0.1, 0) with a slight upward push.
        abstractCompactTNTEntity.method_18800(direction.method_10148(), direction.method_10164() + 0.1F, direction.method_10165());
        // The entity enters the world before method_7934(1) runs on the stack, and that same stack
        // instance is returned.
        world.method_8649(abstractCompactTNTEntity);
        stack.method_7934(1);
        return stack;
    }

    protected abstract AbstractCompactTNTEntity spawnCompactTNT(class_1937 world, class_2374 position, class_1799 stack);

    protected void method_10136(class_2342 pointer) {
        // Sends world event 1002 at the pointer's position with data 0 in place of the
        // superclass's handling of this hook.
        pointer.method_10207().method_20290(1002, pointer.method_10122(), 0);
    }
}
