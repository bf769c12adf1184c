// Stand-in for Minecraft's client world (intermediary class_638): the entities and particles that reached the client.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_638 extends class_1937 {
    public final List<Particle> particles = new ArrayList<>();

    public class_638() {
        super(true);
    }

    public void method_2942(int id, class_1297 entity) {
        entity.method_5838(id);
        this.method_8649(entity);
    }

    public class_1297 method_8469(int id) {
        return this.getEntities().stream().filter(entity -> entity.method_5628() == id).findFirst().orElse(null);
    }

    @Override
    public void method_8406(class_2394 effect, double x, double y, double z, double dx, double dy, double dz) {
        super.method_8406(effect, x, y, z, dx, dy, dz);
        // Kept in a list; the game's world hands particles to its renderer instead.
        this.particles.add(new Particle(effect, x, y, z, dx, dy, dz));
    }

    public record Particle(class_2394 effect, double x, double y, double z, double dx, double dy, double dz) {
    }
}
