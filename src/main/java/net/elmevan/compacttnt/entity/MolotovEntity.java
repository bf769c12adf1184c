/*
 * A thrown Molotov with a timer of 120 that bursts when the timer passes, when method_24828 is
 * true, or when the block one velocity step ahead has a solid material. explode emits 20 particles
 * on both sides. Only where field_9236 is false does it also call FireSpread.spread with 3.0, play
 * a sound and call method_5768.
 */
package net.elmevan.compacttnt.entity;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2394;
import net.minecraft.class_2398;
import net.minecraft.class_3417;
import net.elmevan.compacttnt.CompactTNT;
import net.elmevan.compacttnt.item.CompactTNTThrowableItem;
import net.elmevan.compacttnt.util.FireSpread;

public class MolotovEntity extends AbstractCompactTNTEntity {

    public MolotovEntity(class_1299<? extends MolotovEntity> entityType, class_1937 world) {
        // entityType is ignored in favour of CompactTNT.MOLOTOV_ENTITY_TYPE.
        super(CompactTNT.MOLOTOV_ENTITY_TYPE, world, 120);
    }

    public MolotovEntity(class_1937 world, double x, double y, double z, class_1309 igniter) {
        super(CompactTNT.MOLOTOV_ENTITY_TYPE, world, x, y, z, igniter, 120);
    }

    @Override
    protected void onTimerPassed() {
        this.explode();
    }

    @Override
    public void method_5773() {
        super.method_5773();
        if (this.method_24828()) {
            this.explode();
        } else {
            // explode when the next position along the velocity hits a solid block
            class_2338 forwardBlockPos = new class_2338(this.method_19538().method_1019(this.method_18798()));
            if (this.field_6002.method_8320(forwardBlockPos).method_26207().method_15799()) {
                this.explode();
            }
        }
    }

    @Override
    @Environment(value= EnvType.CLIENT)
    protected class_2394 getParticleParameters() {
        // Under fluid the same particle is always used; otherwise either of two types is picked
        // with even odds.
        if (this.isUnderFluid()) {
            return class_2398.field_11238;
        }
        return this.field_5974.nextInt(2) == 0 ? class_2398.field_11240 : class_2398.field_11251;
    }

    @Override
    public CompactTNTThrowableItem<MolotovEntity> getThrowableItem() {
        return CompactTNT.MOLOTOV_ITEM;
    }

    public void explode() {
        // Each particle gets a random sideways speed between -0.11 and 0.11 and an upward speed
        // from 0.2 to 0.5.
        for (int i = 0; i < 20; ++i) {
            this.field_6002.method_8406(class_2398.field_11240, this.method_23317(), this.method_23318(), this.method_23321(), (this.field_5974.nextFloat() - this.field_5974.nextFloat()) * 0.11f, 0.2f + this.field_5974.nextFloat() * 0.3f, (this.field_5974.nextFloat() - this.field_5974.nextFloat()) * 0.11f);
        }
        if (!this.field_6002.field_9236) {
            FireSpread.spread(this.field_6002, this.method_23317(), this.method_23318(), this.method_23321(), 3.0F);
            
            this.method_5783(class_3417.field_15081, 1.0f, 1.0f);
            this.method_5768();
        }
    }
}
