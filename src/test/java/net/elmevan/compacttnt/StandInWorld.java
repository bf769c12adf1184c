package net.elmevan.compacttnt;

import net.minecraft.class_1268;
import net.minecraft.class_1297;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.elmevan.compacttnt.entity.AbstractCompactTNTEntity;

/**
 * A server world with a stone floor at y 0 from -8 to 8, and a player standing on it at the origin.
 */
public class StandInWorld {
    public final class_3218 world = new class_3218();
    public final class_3222 player = new class_3222(this.world);

    public StandInWorld() {
        this.fill(-8, 0, -8, 8, 0, 8, class_2246.field_10340);
        this.player.method_5814(0.5D, 1.0D, 0.5D);
        this.world.method_8649(this.player);
        this.world.events.clear();
    }

    public void fill(int x1, int y1, int z1, int x2, int y2, int z2, class_2248 block) {
        for (int x = x1; x <= x2; x++) {
            for (int y = y1; y <= y2; y++) {
                for (int z = z1; z <= z2; z++) {
                    this.world.method_8501(new class_2338(x, y, z), block.method_9564());
                }
            }
        }
    }

    public static class_1792 item(String path) {
        return class_2378.field_11142.method_10223(new class_2960("compacttnt", path));
    }

    /** The player throws one of a stack of the item and the entity thrown is returned. */
    public AbstractCompactTNTEntity thrown(String path) {
        class_1792 item = item(path);
        this.player.method_6122(class_1268.field_5808, new class_1799(item, 4));
        item.method_7836(this.world, this.player, class_1268.field_5808);
        return (AbstractCompactTNTEntity) this.world.getEntities().get(this.world.getEntities().size() - 1);
    }

    public void tick(int ticks) {
        for (int i = 0; i < ticks; i++) {
            this.world.tick();
        }
    }

    /** The first entity in the world of the mod's entity type with this path. */
    public AbstractCompactTNTEntity first(String typePath) {
        return (AbstractCompactTNTEntity) this.world.getEntities().stream().filter(entity -> entity.method_5864().toString().equals("compacttnt:" + typePath)).findFirst().orElseThrow();
    }

    public long count(String typePath) {
        return this.world.getEntities().stream().map(class_1297::method_5864).filter(type -> type.toString().equals("compacttnt:" + typePath)).count();
    }
}
