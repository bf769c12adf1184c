// Stand-in for Minecraft's server world (intermediary class_3218): sends each spawned entity's spawn
// packet to its players.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_3218 extends class_1937 {
    private final List<class_3222> players = new ArrayList<>();

    public class_3218() {
        super(false);
    }

    public List<class_3222> method_18456() {
        return this.players;
    }

    @Override
    public boolean method_8649(class_1297 entity) {
        super.method_8649(entity);
        if (entity instanceof class_3222 player) {
            this.players.add(player);
        }
        class_2596<?> packet = entity.method_18002();
        if (packet != null) {
            this.players.forEach(player -> player.sendPacket(packet));
        }
        return true;
    }
}
