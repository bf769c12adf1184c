// The example host: does the game's part for one throw. It boots the loader stand-in for a side, makes
// a stand-in world with a stone floor and a player, has the player use an item, ticks the world until
// what was thrown and all it spawned are gone, and prints what happened.
// Usage: Example <server|client> <item id> [max ticks]
package host;

import java.util.List;

import net.fabricmc.api.EnvType;
import net.fabricmc.fabric.api.client.rendering.v1.BuiltinItemRendererRegistry;
import net.fabricmc.loader.ModLoader;
import net.minecraft.class_1268;
import net.minecraft.class_1297;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_4608;
import net.minecraft.class_638;
import net.minecraft.class_809;
import net.minecraft.class_898;

public class Example {
    public static void main(String[] args) {
        EnvType side = EnvType.valueOf(args[0].toUpperCase());
        int maxTicks = args.length > 2 ? Integer.parseInt(args[2]) : 1200;
        ModLoader.boot(side);
        class_2960 itemId = new class_2960(args[1]);
        class_1792 item = class_2378.field_11142.method_10223(itemId);
        if (item == null) {
            throw new IllegalArgumentException("No item " + itemId + "; items: " + class_2378.field_11142.ids());
        }
        System.out.println(side + " started; entity types " + class_2378.field_11145.ids() + ", items " + class_2378.field_11142.ids());

        class_638 clientWorld = new class_638();
        if (side == EnvType.CLIENT) {
            class_310.method_1551().field_1687 = clientWorld;
        }
        class_3218 world = new class_3218();
        for (int x = -16; x <= 16; x++) {
            for (int z = -16; z <= 16; z++) {
                world.method_8501(new class_2338(x, 0, z), class_2246.field_10340.method_9564());
            }
        }
        class_3222 player = new class_3222(world);
        player.method_5814(0.5D, 1.0D, 0.5D);
        player.field_5965 = 30.0F;
        world.method_8649(player);
        player.method_6122(class_1268.field_5808, new class_1799(item, 16));
        world.events.clear();

        // Here the item's use method is called directly and its result is not read, whereas
        // Minecraft's server puts the stack from the returned result back into the hand; in this
        // host the hand changes only if the use method itself shrinks the stack.
        item.method_7836(world, player, class_1268.field_5808);
        print(0, world, clientWorld);
        for (int tick = 1; tick <= maxTicks && world.getEntities().size() > 1; tick++) {
            world.tick();
            print(tick, world, clientWorld);
        }
        System.out.println("left in the hand: " + player.method_5998(class_1268.field_5808));

        if (side == EnvType.CLIENT) {
            class_898 dispatcher = new class_898();
            for (class_1297 entity : clientWorld.getEntities()) {
                class_4597.class_4598 vertexConsumers = new class_4597.class_4598();
                dispatcher.method_3954(entity, entity.method_23317(), entity.method_23318(), entity.method_23321(), entity.field_6031, 0.0F, new class_4587(), vertexConsumers, 15);
                printDrawn("client drew " + entity, vertexConsumers);
            }
            class_4597.class_4598 vertexConsumers = new class_4597.class_4598();
            BuiltinItemRendererRegistry.INSTANCE.get(item).render(new class_1799(item), class_809.class_811.field_4315, new class_4587(), vertexConsumers, 15, class_4608.field_21444);
            printDrawn("client drew item " + item, vertexConsumers);
        }
    }

    private static void print(int tick, class_1937 world, class_638 clientWorld) {
        for (List<String> events : List.of(world.events, clientWorld.events)) {
            String where = events == world.events ? "server" : "client";
            events.forEach(event -> System.out.println("tick " + tick + " " + where + ": " + event));
            events.clear();
        }
    }

    private static void printDrawn(String what, class_4597.class_4598 vertexConsumers) {
        vertexConsumers.buffers.forEach((layer, consumer) -> System.out.println(what + ": " + consumer.vertices.size() + " vertices in " + layer));
    }
}
