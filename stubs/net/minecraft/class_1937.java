// Stand-in for Minecraft's world (intermediary class_1937): blocks, entities that tick, explosions,
// game rules, and a log of what happened (sounds, particles, events), as no game shows them.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

public abstract class class_1937 {
    public final boolean field_9236;
    public final Random field_9229 = new Random();
    private final Map<class_2338, class_2680> blocks = new HashMap<>();
    private final List<class_1297> entities = new ArrayList<>();
    private final class_1928 gameRules = new class_1928();
    public final List<class_1927> explosions = new ArrayList<>();
    public final List<String> events = new ArrayList<>();

    protected class_1937(boolean isClient) {
        this.field_9236 = isClient;
    }

    public void log(String event) {
        this.events.add(event);
    }

    public Random method_8409() {
        return this.field_9229;
    }

    public class_1928 method_8450() {
        return this.gameRules;
    }

    public class_2680 method_8320(class_2338 pos) {
        return this.blocks.getOrDefault(pos, class_2246.field_10124.method_9564());
    }

    public boolean method_8501(class_2338 pos, class_2680 state) {
        class_2680 old = this.blocks.put(pos, state);
        this.log("block " + pos + ": " + (old == null ? class_2246.field_10124 : old) + " -> " + state);
        // This always reports a change, unlike Minecraft, which returns false outside the build
        // height or when the state is already there.
        return true;
    }

    public boolean method_8649(class_1297 entity) {
        this.entities.add(entity);
        this.log("spawned " + entity);
        return true;
    }

    public List<class_1297> getEntities() {
        return this.entities;
    }

    public List<class_1297> method_8335(class_1297 except, class_238 box) {
        List<class_1297> found = new ArrayList<>();
        for (class_1297 entity : this.entities) {
            if (entity != except && !entity.field_5988 && entity.getBoundingBox().intersects(box)) {
                found.add(entity);
            }
        }
        return found;
    }

    /** Ticks every entity, then drops the removed ones. */
    public void tick() {
        for (class_1297 entity : new ArrayList<>(this.entities)) {
            if (!entity.field_5988) {
                entity.method_5773();
            }
        }
        this.entities.removeIf(entity -> {
            if (entity.field_5988) {
                this.log("removed " + entity);
            }
            return entity.field_5988;
        });
    }

    public void method_8465(class_1657 player, double x, double y, double z, class_3414 sound, class_3419 category, float volume, float pitch) {
        this.log(String.format(java.util.Locale.ROOT, "sound %s at (%.2f, %.2f, %.2f) volume %.2f", sound, x, y, z, volume));
    }

    public void method_20290(int eventId, class_2338 pos, int data) {
        this.log("world event " + eventId + " at " + pos);
    }

    public void method_8421(class_1297 entity, byte status) {
    }

    public void method_8406(class_2394 effect, double x, double y, double z, double dx, double dy, double dz) {
        this.log(String.format(java.util.Locale.ROOT, "particle %s at (%.2f, %.2f, %.2f)", effect, x, y, z));
    }

    /** Collects the blocks and entities in reach, then breaks the blocks as its destruction type says. */
    public class_1927 method_8437(class_1297 entity, double x, double y, double z, float power, class_1927.class_4179 destructionType) {
        class_1927 explosion = new class_1927(this, entity, x, y, z, power, destructionType);
        explosion.collectBlocksAndDamageEntities();
        explosion.method_8350(true);
        this.explosions.add(explosion);
        this.log(String.format(java.util.Locale.ROOT, "explosion of %s, power %.1f, caused by %s", entity, power, explosion.getCausingEntity()));
        return explosion;
    }
}
