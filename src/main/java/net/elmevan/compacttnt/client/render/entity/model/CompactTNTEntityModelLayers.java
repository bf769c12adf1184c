/*
 * Holds three layer keys in the compacttnt namespace, each with layer name main, that stay null
 * until init runs.
 */
package net.elmevan.compacttnt.client.render.entity.model;

import net.minecraft.class_2960;
import net.minecraft.class_5601;

public class CompactTNTEntityModelLayers {
    public static class_5601 CUBE_LAYER;

    public static class_5601 DEFAULT_TNT_LAYER;

    public static class_5601 TRANSLUCENT_TNT_LAYER;

    /**
     * Each call assigns new instances to all three fields.
     */
    public static final void init() {
        CUBE_LAYER = new class_5601(new class_2960("compacttnt", "cube_layer"), "main");
        DEFAULT_TNT_LAYER = new class_5601(new class_2960("compacttnt", "default_tnt_layer"), "main");
        TRANSLUCENT_TNT_LAYER = new class_5601(new class_2960("compacttnt", "translucent_tnt_layer"), "main");
    }
}
