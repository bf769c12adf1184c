/*
 * A thrown compact TNT that hands a timer of 80 to AbstractCompactTNTEntity. When the timer
 * passes, it creates a 2.4-strength explosion at its own position, but only where field_9236 is
 * false. It returns CompactTNT.COMPACT_TNT_ITEM as its throwable item.
 */
package net.elmevan.compacttnt.entity;

import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1927;
import net.minecraft.class_1928;
import net.minecraft.class_1937;
import net.elmevan.compacttnt.CompactTNT;
import net.elmevan.compacttnt.item.CompactTNTThrowableItem;

public class CompactTNTEntity extends AbstractCompactTNTEntity {

    public CompactTNTEntity(class_1299<? extends CompactTNTEntity> entityType, class_1937 world) {
        // The entityType argument is ignored, and COMPACT_TNT_ENTITY_TYPE is always passed up
        // instead.
        super(CompactTNT.COMPACT_TNT_ENTITY_TYPE, world, 80);
    }

    public CompactTNTEntity(class_1937 world, double x, double y, double z, class_1309 igniter) {
        super(CompactTNT.COMPACT_TNT_ENTITY_TYPE, world, x, y, z, igniter, 80);
    }

    @Override
    protected void onTimerPassed() {
        // Where field_9236 is true, the timer passing does nothing here.
        if (!this.field_6002.field_9236) {
            // destroys blocks only when the mob griefing rule allows it
            this.field_6002.method_8437(this, this.method_23317(), this.method_23318(), this.method_23321(), 2.4f, this.field_6002.method_8450().method_8355(class_1928.field_19388) ? class_1927.class_4179.field_18686 : class_1927.class_4179.field_18685);
        }
    }

    @Override
    public CompactTNTThrowableItem<CompactTNTEntity> getThrowableItem() {
        return CompactTNT.COMPACT_TNT_ITEM;
    }
}
