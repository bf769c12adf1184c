// Stand-in for Minecraft's explosion (intermediary class_1927): the blocks within its power and the
// entities within twice its power, hurt and credited to its causing entity.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.Nullable;

public class class_1927 {
    private final double field_9195;
    private final double field_9192;
    private final double field_9189;
    private final float field_9190;
    private final class_1937 field_9187;
    @Nullable
    private final class_1297 field_9185;
    private final class_4179 destructionType;
    private final List<class_2338> affectedBlocks = new ArrayList<>();

    public class_1927(class_1937 world, @Nullable class_1297 entity, double x, double y, double z, float power, class_4179 destructionType) {
        this.field_9187 = world;
        this.field_9185 = entity;
        this.field_9195 = x;
        this.field_9192 = y;
        this.field_9189 = z;
        this.field_9190 = power;
        this.destructionType = destructionType;
    }

    public void collectBlocksAndDamageEntities() {
        class_243 center = new class_243(this.field_9195, this.field_9192, this.field_9189);
        int reach = (int) Math.ceil(this.field_9190);
        for (int dx = -reach; dx <= reach; dx++) {
            for (int dy = -reach; dy <= reach; dy++) {
                for (int dz = -reach; dz <= reach; dz++) {
                    class_2338 pos = new class_2338(center.field_1352 + dx, center.field_1351 + dy, center.field_1350 + dz);
                    class_243 blockCenter = new class_243(pos.method_10263() + 0.5D, pos.method_10264() + 0.5D, pos.method_10260() + 0.5D);
                    // Blocks are picked by centre distance alone, ignoring blast resistance,
                    // unlike Minecraft, which casts rays that weaken through resistant blocks.
                    if (!this.field_9187.method_8320(pos).method_26215() && blockCenter.distanceTo(center) <= this.field_9190 && !this.affectedBlocks.contains(pos)) {
                        this.affectedBlocks.add(pos);
                    }
                }
            }
        }
        double q = this.field_9190 * 2.0D;
        class_238 box = new class_238(this.field_9195 - q, this.field_9192 - q, this.field_9189 - q, this.field_9195 + q, this.field_9192 + q, this.field_9189 + q);
        for (class_1297 entity : this.field_9187.method_8335(this.field_9185, box)) {
            if (!entity.method_5659() && entity instanceof class_1309 living && entity.method_19538().distanceTo(center) <= q) {
                // Entities in reach only get the causing entity set as attacker, with no damage or
                // knockback, unlike Minecraft, which hurts and pushes them.
                living.method_6015(this.getCausingEntity());
            }
        }
    }

    public void method_8350(boolean particles) {
        if (this.destructionType != class_4179.field_18685) {
            this.affectedBlocks.forEach(pos -> this.field_9187.method_8501(pos, class_2246.field_10124.method_9564()));
        }
    }

    @Nullable
    public class_1309 getCausingEntity() {
        return this.field_9185 instanceof class_1309 living ? living : null;
    }

    public enum class_4179 {
        field_18685,
        field_18686,
        field_18687
    }
}
