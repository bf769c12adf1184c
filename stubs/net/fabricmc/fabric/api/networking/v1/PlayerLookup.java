// Stand-in for Fabric API's player lookup: every player of the entity's server world tracks it.
package net.fabricmc.fabric.api.networking.v1;

import java.util.Collection;
import java.util.List;

import net.minecraft.class_1297;
import net.minecraft.class_3218;
import net.minecraft.class_3222;

public final class PlayerLookup {
    public static Collection<class_3222> tracking(class_1297 entity) {
        return entity.field_6002 instanceof class_3218 world ? world.method_18456() : List.of();
    }
}
