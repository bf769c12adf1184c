/*
 * Item that throws compact TNT. It is built with settings from method_7892 and
 * class_1761.field_7930, and it reports COMPACT_TNT_ENTITY_TYPE as its entity type. Its dispenser
 * behaviour creates a CompactTNTEntity and places it at the position the dispenser supplies.
 */
package net.elmevan.compacttnt.item;

import net.minecraft.class_1299;
import net.minecraft.class_1761;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2374;
import net.elmevan.compacttnt.CompactTNT;
import net.elmevan.compacttnt.block.dispenser.CompactTNTDipsenserBehavior;
import net.elmevan.compacttnt.entity.CompactTNTEntity;

public class CompactTNTItem extends CompactTNTThrowableItem<CompactTNTEntity> {

    public CompactTNTItem() {
        super(new class_1792.class_1793().method_7892(class_1761.field_7930));
    }

    @Override
    public CompactTNTDipsenserBehavior<CompactTNTEntity> getDispenserBehavior() {
        // A new anonymous behaviour is returned on each call. Its spawnCompactTNT only creates and
        // positions the entity, then returns it.
        return new CompactTNTDipsenserBehavior<CompactTNTEntity>() {

            @Override
            protected CompactTNTEntity spawnCompactTNT(class_1937 world, class_2374 position, class_1799 stack) {
                // The type passed here is dropped by the CompactTNTEntity constructor, which
                // always uses COMPACT_TNT_ENTITY_TYPE.
                CompactTNTEntity compactTntEntity = new CompactTNTEntity(CompactTNTItem.this.getThrowableEntityType(), world);
                compactTntEntity.method_5814(position.method_10216(), position.method_10214(), position.method_10215());
                return compactTntEntity;
            }
        };
    }

    @Override
    public class_1299<CompactTNTEntity> getThrowableEntityType() {
        return CompactTNT.COMPACT_TNT_ENTITY_TYPE;
    }

}
