// Stand-in for Minecraft's player (intermediary class_1657): two hands, creative mode and stats.
package net.minecraft;

import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;

public class class_1657 extends class_1309 {
    private final Map<class_1268, class_1799> hands = new EnumMap<>(class_1268.class);
    private final Map<class_3445<?>, Integer> stats = new HashMap<>();
    private boolean creative;

    public class_1657(class_1299<? extends class_1657> type, class_1937 world) {
        super(type, world);
    }

    public class_1799 method_5998(class_1268 hand) {
        return this.hands.getOrDefault(hand, class_1799.field_8037);
    }

    public void method_6122(class_1268 hand, class_1799 stack) {
        this.hands.put(hand, stack);
    }

    public boolean method_7337() {
        return this.creative;
    }

    public void setCreative(boolean creative) {
        this.creative = creative;
    }

    /**
     * Any player counts stats in this stub, unlike Minecraft, where the base player ignores this
     * call and only server players record stats.
     */
    public void method_7259(class_3445<?> stat) {
        this.stats.merge(stat, 1, Integer::sum);
    }

    public int getStat(class_3445<?> stat) {
        return this.stats.getOrDefault(stat, 0);
    }
}
