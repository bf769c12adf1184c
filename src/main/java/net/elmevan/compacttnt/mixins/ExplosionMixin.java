/*
 * A mixin into class_1927 that changes two of its methods only when the source entity field_9185
 * is an AbstractCompactTNTEntity. After collectBlocksAndDamageEntities finishes, it gathers
 * entities in a cube around the centre. Each of those that implements class_5354 receives, through
 * method_29513, the UUID from method_5667 of the TNT entity's causing entity. getCausingEntity is
 * cut short to return that causing entity. For any other source entity, both methods run
 * unchanged.
 */
package net.elmevan.compacttnt.mixins;

import java.util.List;

import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1927;
import net.minecraft.class_1937;
import net.minecraft.class_238;
import net.minecraft.class_3532;
import net.minecraft.class_5354;
import net.elmevan.compacttnt.entity.AbstractCompactTNTEntity;

import org.jetbrains.annotations.Nullable;
import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1927.class)
public class ExplosionMixin {

    /**
     * The shadowed fields are read as the centre x, y and z (field_9195, field_9192, field_9189),
     * the size used for the search range (field_9190), the world and the source entity; they must
     * match the target class's members exactly.
     */
    @Final @Shadow private double field_9195;
    @Final @Shadow private double field_9192;
    @Final @Shadow private double field_9189;
    @Final @Shadow private float field_9190;
    @Final @Shadow private class_1937 field_9187;
    @Final @Shadow
    @Nullable
    private class_1297 field_9185;

    /**
     * Injecting at TAIL means this runs after the target method has finished its own block and
     * damage work.
     */
    @Inject(method = "collectBlocksAndDamageEntities", at = @At("TAIL"))
    private void collectBlocksAndDamageEntities(CallbackInfo callback){
        if(this.field_9185 instanceof AbstractCompactTNTEntity){
            AbstractCompactTNTEntity abstractCompactTNTEntity = (AbstractCompactTNTEntity)this.field_9185;
            // With no causing entity there is no UUID to hand to nearby entities, so the whole
            // step is skipped.
            if(abstractCompactTNTEntity.getCausingEntity() == null) return;
            // The box extends twice field_9190 plus one block on each side of the centre. For
            // example, field_9190 = 4 gives range = 8, and a centre of 10.5 gives bounds from 1.5
            // to 19.5 before method_15357.
            float range = this.field_9190 * 2.0F;
            int x1 = class_3532.method_15357(this.field_9195 - range - 1.0D);
            int x2 = class_3532.method_15357(this.field_9195 + range + 1.0D);
            int y1 = class_3532.method_15357(this.field_9192 - range - 1.0D);
            int y2 = class_3532.method_15357(this.field_9192 + range + 1.0D);
            int z1 = class_3532.method_15357(this.field_9189 - range - 1.0D);
            int z2 = class_3532.method_15357(this.field_9189 + range + 1.0D);
            class_238 box = new class_238(x1, y1, z1, x2, y2, z2);
            // The search uses the cube built above and passes the source entity itself as the
            // first argument.
            List<class_1297> entities = this.field_9187.method_8335(this.field_9185, box);
            entities.forEach(e -> {
                if (e instanceof class_5354) {
                    ((class_5354)e).method_29513(abstractCompactTNTEntity.getCausingEntity().method_5667());
                }
            });
        }
    }

    /**
     * Because the injection is cancellable at HEAD, setting a return value skips the original
     * body, so for compact TNT sources the result is the causing entity, which may be null.
     * Otherwise the callback is left untouched and the original runs.
     */
    @Inject(method = "getCausingEntity", at = @At("HEAD"), cancellable = true)
    private void getCausingEntity(CallbackInfoReturnable<class_1309> callback){
        if(this.field_9185 instanceof AbstractCompactTNTEntity){
            callback.setReturnValue(((AbstractCompactTNTEntity)this.field_9185).getCausingEntity());
        }
    }

}
