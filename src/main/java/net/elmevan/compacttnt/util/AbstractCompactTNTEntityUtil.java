/*
 * Builds an entity from an identifier: the identifier is resolved through class_2378.field_11145
 * to an entity type, that type creates an entity in the given world, and the entity is returned
 * only when it is an AbstractCompactTNTEntity.
 */
package net.elmevan.compacttnt.util;

import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1937;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.elmevan.compacttnt.entity.AbstractCompactTNTEntity;

public class AbstractCompactTNTEntityUtil {
    public static AbstractCompactTNTEntity ofIdentifier(class_2960 identifier, class_1937 world) {
        class_1299<?> entityType = class_2378.field_11145.method_10223(identifier);
        class_1297 entity = entityType.method_5883(world);
        // A null from method_5883 also fails this test, so it yields null too.
        if (entity instanceof AbstractCompactTNTEntity abstractCompactTNTEntity) {
            return abstractCompactTNTEntity;
        }
        return null;
    }
}
