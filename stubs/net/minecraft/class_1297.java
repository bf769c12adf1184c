// Stand-in for Minecraft's entity (intermediary class_1297): position, motion with block collision,
// water state, tracked data, saving to a tag and ticking in a world.
package net.minecraft;

import java.util.Random;
import java.util.UUID;

public abstract class class_1297 {
    private static int nextId;
    private final class_1299<?> type;
    public class_1937 field_6002;
    protected final class_2945 field_6011;
    protected final Random field_5974 = new Random();
    private int id = ++nextId;
    private UUID uuid = UUID.randomUUID();
    private double x, y, z;
    public double field_6014, field_6036, field_5969;
    private class_243 trackedPos = class_243.ZERO;
    private class_243 velocity = class_243.ZERO;
    public float field_6031, field_5965, field_5982, field_6004;
    public boolean field_5952, field_5976, field_5992, field_5988;
    private boolean noGravity;
    private boolean touchingWater;

    public class_1297(class_1299<?> type, class_1937 world) {
        this.type = type;
        this.field_6002 = world;
        this.field_6011 = new class_2945(this);
        this.method_5693();
    }

    protected void method_5693() {
    }

    protected void method_5749(class_2487 tag) {
    }

    protected void method_5652(class_2487 tag) {
    }

    /** Null for entities whose spawn the stand-in does not send. */
    public class_2596<?> method_18002() {
        return null;
    }

    public void method_5674(class_2940<?> data) {
    }

    /**
     * This only saves the previous position and angles and refreshes the water state. Minecraft's
     * base tick also handles fire, lava, portals and falling out of the world.
     */
    public void method_5773() {
        this.field_6014 = this.x;
        this.field_6036 = this.y;
        this.field_5969 = this.z;
        this.field_5982 = this.field_6031;
        this.field_6004 = this.field_5965;
        this.method_5876();
    }

    public class_1299<?> method_5864() {
        return this.type;
    }

    public class_1937 method_5770() {
        return this.field_6002;
    }

    public int method_5628() {
        return this.id;
    }

    public void method_5838(int id) {
        this.id = id;
    }

    public UUID method_5667() {
        return this.uuid;
    }

    public void method_5826(UUID uuid) {
        this.uuid = uuid;
    }

    public double method_23317() {
        return this.x;
    }

    public double method_23318() {
        return this.y;
    }

    public double method_23321() {
        return this.z;
    }

    public double method_23320() {
        return this.y + this.type.height * 0.85F;
    }

    public class_243 method_19538() {
        return new class_243(this.x, this.y, this.z);
    }

    public void method_5814(double x, double y, double z) {
        this.method_23327(x, y, z);
    }

    public void method_23327(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public void method_30228(class_243 pos) {
        this.trackedPos = pos;
    }

    public void method_5636(float yaw) {
        this.field_6031 = yaw;
    }

    public class_243 method_18798() {
        return this.velocity;
    }

    public void method_18799(class_243 velocity) {
        this.velocity = velocity;
    }

    public void method_18800(double x, double y, double z) {
        this.method_18799(new class_243(x, y, z));
    }

    public void method_5762(double x, double y, double z) {
        this.method_18799(this.velocity.method_1019(new class_243(x, y, z)));
    }

    public static double method_17996(class_243 vector) {
        return vector.field_1352 * vector.field_1352 + vector.field_1350 * vector.field_1350;
    }

    public boolean method_5740() {
        return this.noGravity;
    }

    public void method_5875(boolean noGravity) {
        this.noGravity = noGravity;
    }

    public boolean method_24828() {
        return this.field_5952;
    }

    public boolean method_5721() {
        return this.touchingWater;
    }

    /**
     * This looks at the single block at the entity's position. Minecraft checks the fluid across
     * the whole bounding box and also pushes the entity along with the current.
     */
    public boolean method_5876() {
        this.touchingWater = this.field_6002.method_8320(new class_2338(this.method_19538())).method_26207().method_15797();
        return this.touchingWater;
    }

    public class_238 getBoundingBox() {
        double half = this.type.width / 2.0D;
        return new class_238(this.x - half, this.y, this.z - half, this.x + half, this.y + this.type.height, this.z + half);
    }

    /**
     * Moves along y, then x, then z, each stopped at the face of the first solid block in the way.
     * A stopped axis loses its speed, as on landing on an ordinary block.
     */
    public void method_5784(class_1313 type, class_243 movement) {
        // The movement type is ignored, and a block stops the box only as a full cell whose
        // material passes method_15799. Minecraft collides against block shapes, also steps up
        // ledges and also tracks falls.
        double dy = this.clip(1, movement.field_1351);
        this.y += dy;
        double dx = this.clip(0, movement.field_1352);
        this.x += dx;
        double dz = this.clip(2, movement.field_1350);
        this.z += dz;
        this.field_5992 = dy != movement.field_1351;
        this.field_5976 = dx != movement.field_1352 || dz != movement.field_1350;
        this.field_5952 = this.field_5992 && movement.field_1351 < 0.0D;
        if (this.field_5976 || this.field_5992) {
            this.method_18800(dx != movement.field_1352 ? 0.0D : this.velocity.field_1352, this.field_5992 ? 0.0D : this.velocity.field_1351, dz != movement.field_1350 ? 0.0D : this.velocity.field_1350);
        }
    }

    private double clip(int axis, double delta) {
        if (delta == 0.0D) {
            return 0.0D;
        }
        class_238 box = this.getBoundingBox();
        double[] min = {box.minX, box.minY, box.minZ};
        double[] max = {box.maxX, box.maxY, box.maxZ};
        if (delta > 0.0D) {
            max[axis] += delta;
        } else {
            min[axis] += delta;
        }
        for (int bx = class_3532.method_15357(min[0]); bx < max[0]; bx++) {
            for (int by = class_3532.method_15357(min[1]); by < max[1]; by++) {
                for (int bz = class_3532.method_15357(min[2]); bz < max[2]; bz++) {
                    if (!this.field_6002.method_8320(new class_2338(bx, by, bz)).method_26207().method_15799()) {
                        continue;
                    }
                    int block = axis == 0 ? bx : axis == 1 ? by : bz;
                    double low = axis == 0 ? box.minX : axis == 1 ? box.minY : box.minZ;
                    double high = axis == 0 ? box.maxX : axis == 1 ? box.maxY : box.maxZ;
                    if (delta > 0.0D && block >= high - 1.0E-7D) {
                        delta = Math.min(delta, block - high);
                    } else if (delta < 0.0D && block + 1 <= low + 1.0E-7D) {
                        delta = Math.max(delta, block + 1 - low);
                    }
                }
            }
        }
        return delta;
    }

    public void method_5768() {
        this.field_5988 = true;
    }

    /**
     * The category is always class_3419.field_15254, and the sound plays even for a silent entity.
     * Minecraft uses the entity's own sound category and plays nothing when the entity is silent.
     */
    public void method_5783(class_3414 sound, float volume, float pitch) {
        this.field_6002.method_8465(null, this.x, this.y, this.z, sound, class_3419.field_15254, volume, pitch);
    }

    public class_1269 method_5688(class_1657 player, class_1268 hand) {
        return class_1269.field_5811;
    }

    public boolean method_5659() {
        return false;
    }

    public boolean method_5822() {
        return true;
    }

    public boolean method_5732() {
        return true;
    }

    public boolean method_30948() {
        return false;
    }

    public boolean method_5863() {
        return false;
    }

    public boolean method_5810() {
        return false;
    }

    /**
     * Only the position is saved, as separate doubles X, Y and Z, which method_5651 reads back.
     * Minecraft's tag stores a Pos list along with motion, rotation, UUID and more, so these tags
     * do not match the game's format.
     */
    public class_2487 method_5647(class_2487 tag) {
        tag.method_10549("X", this.x);
        tag.method_10549("Y", this.y);
        tag.method_10549("Z", this.z);
        this.method_5652(tag);
        return tag;
    }

    public void method_5651(class_2487 tag) {
        this.method_23327(tag.method_10574("X"), tag.method_10574("Y"), tag.method_10574("Z"));
        this.method_5749(tag);
    }

    @Override
    public String toString() {
        return this.type + "#" + this.id + " at " + this.method_19538();
    }
}
