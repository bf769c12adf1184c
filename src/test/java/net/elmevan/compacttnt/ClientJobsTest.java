/*
 * JUnit tests of the client side, booted once as a client so the entrypoint has registered
 * creatures, renderers and packet receivers. Before each test a fresh client world is installed on
 * class_310.method_1551(), so spawn and particle packets from the server side land in it. The
 * tests cover registry contents, spawning through the spawn packet, angle packing, particle
 * delivery, and the vertices drawn for entities and item stacks.
 */
package net.elmevan.compacttnt;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import net.fabricmc.api.EnvType;
import net.fabricmc.fabric.api.client.rendering.v1.BuiltinItemRendererRegistry;
import net.fabricmc.loader.ModLoader;
import net.minecraft.class_1297;
import net.minecraft.class_1799;
import net.minecraft.class_1921;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2378;
import net.minecraft.class_2388;
import net.minecraft.class_2398;
import net.minecraft.class_2540;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_4597;
import net.minecraft.class_4608;
import net.minecraft.class_638;
import net.minecraft.class_809;
import net.minecraft.class_898;
import net.elmevan.compacttnt.client.renderer.AbstractCompactTNTEntityRenderer;
import net.elmevan.compacttnt.entity.AbstractCompactTNTEntity;
import net.elmevan.compacttnt.network.EntitySpawnPacket;

/**
 * The client-side jobs, each run after the loader stand-in has called the mod's client entrypoint,
 * with a stand-in server world whose player is connected to the client in the same process.
 */
class ClientJobsTest {
    /**
     * Replaced before every test; the tests read its entities and its particle list.
     */
    class_638 clientWorld;

    @BeforeAll
    static void boot() {
        // Runs once for the class, so the registries stay filled across all tests.
        ModLoader.boot(EnvType.CLIENT);
    }

    @BeforeEach
    void connect() {
        this.clientWorld = new class_638();
        // Without a world the receivers throw, as the spawn test shows by clearing this field.
        class_310.method_1551().field_1687 = this.clientWorld;
    }

    /**
     * Uses the same path rule as the CompactTNTCreature constructor, so a render layer keyed by
     * this texture finds the buffer the renderer drew into.
     */
    static class_2960 texture(String path) {
        return new class_2960("compacttnt", "textures/entity/" + path + ".png");
    }

    /** Draws the entity of a type at the origin with a yaw and returns the consumers drawn into. */
    class_4597.class_4598 render(String path, float yaw) {
        // Looks up the type by its compacttnt path and creates an entity of it for the client
        // world.
        class_1297 entity = class_2378.field_11145.method_10223(new class_2960("compacttnt", path)).method_5883(this.clientWorld);
        entity.field_6031 = yaw;
        class_4587 matrices = new class_4587();
        class_4597.class_4598 vertexConsumers = new class_4597.class_4598();
        new class_898().method_3954(entity, 0.0D, 0.0D, 0.0D, yaw, 0.0F, matrices, vertexConsumers, 15);
        // Passes only if the renderer leaves the stack at depth 1. A new stack that starts there
        // therefore had balanced pushes and pops.
        assertEquals(1, matrices.depth());
        return vertexConsumers;
    }

    @Test
    void clientStartRegistersTheCreaturesWithARendererForEachTypeAndItem() {
        // Six entity types in registration order but only four items, since raw_honey_bomb and
        // phantom_bomb_projectile have no items.
        assertEquals("[compacttnt:dynamite, compacttnt:molotov, compacttnt:raw_honey_bomb, compacttnt:honey_bomb, compacttnt:phantom_bomb_projectile, compacttnt:phantom_bomb]", class_2378.field_11145.ids().toString());
        assertEquals("[compacttnt:dynamite, compacttnt:molotov, compacttnt:honey_bomb, compacttnt:phantom_bomb]", class_2378.field_11142.ids().toString());
        class_898 dispatcher = new class_898();
        // Every entity type must resolve to the mod's renderer, and every item to a built-in item
        // renderer, matching the two registrations CompactTNTCreature makes.
        for (class_2960 id : class_2378.field_11145.ids()) {
            assertInstanceOf(AbstractCompactTNTEntityRenderer.class, dispatcher.method_3953(class_2378.field_11145.method_10223(id).method_5883(this.clientWorld)));
        }
        for (class_2960 id : class_2378.field_11142.ids()) {
            assertNotNull(BuiltinItemRendererRegistry.INSTANCE.get(class_2378.field_11142.method_10223(id)));
        }
    }

    @Test
    void aThrownEntityAppearsInTheClientWorld() {
        StandInWorld w = new StandInWorld();
        // Non-zero yaw and pitch give the spawn packet angles to carry across.
        w.player.field_6031 = 45.0F;
        w.player.field_5965 = -20.0F;
        AbstractCompactTNTEntity thrown = w.thrown("honey_bomb");
        class_1297 seen = this.clientWorld.method_8469(thrown.method_5628());
        assertSame(thrown.method_5864(), seen.method_5864());
        assertEquals(thrown.method_5667(), seen.method_5667());
        assertEquals(thrown.method_19538().toString(), seen.method_19538().toString());
        // Angles travel as one byte, so they only have to match within one step of 360/256, about
        // 1.41 degrees.
        assertEquals(thrown.field_6031, seen.field_6031, 360.0F / 256.0F);
        assertEquals(thrown.field_5965, seen.field_5965, 360.0F / 256.0F);

        // With the client world cleared, the next spawn packet's receiver throws the message
        // checked below. EntitySpawnPacket.create is also expected to throw for the entity seen on
        // the client.
        class_310.method_1551().field_1687 = null;
        IllegalStateException missing = assertThrows(IllegalStateException.class, () -> w.thrown("dynamite"));
        assertEquals("Tried to spawn a entity in null world!", missing.getMessage());
        assertThrows(IllegalStateException.class, () -> EntitySpawnPacket.create(seen, new class_2960("compacttnt", "spawn_entity")));
    }

    @Test
    void anglesPackIntoABytePerStepOf360Over256() {
        class_2540 buf = new class_2540();
        // Worked values: 90 packs to 64 steps and reads back as 90. 180 packs to 128, which as a
        // signed byte is -128 and reads back as -180. 360 packs to 256, which wraps to 0.
        EntitySpawnPacket.PacketBufUtil.writeAngle(buf, 90.0F);
        EntitySpawnPacket.PacketBufUtil.writeAngle(buf, 180.0F);
        EntitySpawnPacket.PacketBufUtil.writeAngle(buf, 360.0F);
        assertEquals(90.0F, EntitySpawnPacket.PacketBufUtil.readAngle(buf));
        assertEquals(-180.0F, EntitySpawnPacket.PacketBufUtil.readAngle(buf));
        assertEquals(0.0F, EntitySpawnPacket.PacketBufUtil.readAngle(buf));
    }

    @Test
    void particlesReachTheClientWorldWithTheirPlaceAndSpeed() {
        StandInWorld w = new StandInWorld();
        // Pitch 90 makes the molotov land and be removed within the three ticks that follow.
        w.player.field_5965 = 90.0F;
        AbstractCompactTNTEntity molotov = w.thrown("molotov");
        w.tick(3);
        assertTrue(molotov.field_5988);
        // Only flames at the molotov's own height are counted. There must be at least 20, each at
        // its x and rising at a speed in [0.2, 0.5).
        List<class_638.Particle> flames = this.clientWorld.particles.stream().filter(particle -> particle.effect() == class_2398.field_11240 && particle.y() == molotov.method_23318()).toList();
        assertTrue(flames.size() >= 20);
        flames.forEach(flame -> assertTrue(flame.dy() >= 0.2D && flame.dy() < 0.5D && flame.x() == molotov.method_23317()));

        // Compared with equals, because the effect carries a block state. A copy decoded on the
        // client is a different object.
        class_2388 honey = new class_2388(class_2398.field_11217, class_2246.field_21211.method_9564());
        StandInWorld walled = new StandInWorld();
        // A stone wall at z 3, in front of the player, gives the honey bomb a surface to stick to.
        walled.fill(-2, 1, 3, 2, 4, 3, class_2246.field_10340);
        AbstractCompactTNTEntity sticky = walled.thrown("honey_bomb");
        walled.tick(4);
        List<class_638.Particle> drops = this.clientWorld.particles.stream().filter(particle -> honey.equals(particle.effect()) && particle.z() == sticky.method_23321()).toList();
        assertTrue(drops.size() >= 12);
        // Drops move down slowly: the vertical speed lies in (-0.05, 0].
        drops.forEach(drop -> assertTrue(drop.dy() <= 0.0D && drop.dy() > -0.05D));

        // A direct send, with speeds chosen to be exact as floats, so widening them to doubles
        // compares equal to the values received.
        molotov.getParticleManager().sendToClientParticle(honey, 1.5D, 2.25D, -3.0D, 0.125F, -0.5F, 0.25F);
        assertEquals(new class_638.Particle(honey, 1.5D, 2.25D, -3.0D, 0.125D, -0.5D, 0.25D), this.clientWorld.particles.get(this.clientWorld.particles.size() - 1));
    }

    @Test
    void anEntityIsDrawnWithItsCreaturesModelAndTextureTurnedByItsYaw() {
        // Vertex counts per model: 72 for honey_bomb in the method_23580 layer, and 24 for
        // phantom_bomb_projectile and 48 for dynamite in the method_23572 layer.
        assertEquals(72, this.render("honey_bomb", 0.0F).buffers.get(class_1921.method_23580(texture("honey_bomb"))).vertices.size());
        assertEquals(24, this.render("phantom_bomb_projectile", 0.0F).buffers.get(class_1921.method_23572(texture("phantom_bomb_projectile"))).vertices.size());
        List<float[]> straight = this.render("dynamite", 0.0F).buffers.get(class_1921.method_23572(texture("dynamite"))).vertices;
        List<float[]> turned = this.render("dynamite", 90.0F).buffers.get(class_1921.method_23572(texture("dynamite"))).vertices;
        assertEquals(48, straight.size());
        // A yaw of 90 maps each vertex (x, y, z) to (z, y, -x) within 1e-5. For example, a vertex
        // at (1, 0, 0) moves to (0, 0, -1).
        for (int i = 0; i < straight.size(); i++) {
            assertEquals(straight.get(i)[2], turned.get(i)[0], 1.0E-5);
            assertEquals(straight.get(i)[1], turned.get(i)[1], 1.0E-5);
            assertEquals(-straight.get(i)[0], turned.get(i)[2], 1.0E-5);
        }
    }

    @Test
    void anItemStackIsDrawnWithItsCreaturesModel() {
        // Item stacks draw the same vertex counts as their entities, in the same layers, and leave
        // the matrix stack at depth 1.
        for (String path : List.of("dynamite", "honey_bomb")) {
            class_1799 stack = new class_1799(StandInWorld.item(path));
            class_4597.class_4598 vertexConsumers = new class_4597.class_4598();
            class_4587 matrices = new class_4587();
            BuiltinItemRendererRegistry.INSTANCE.get(stack.method_7909()).render(stack, class_809.class_811.field_4315, matrices, vertexConsumers, 15, class_4608.field_21444);
            class_4588 drawn = vertexConsumers.buffers.get(path.equals("dynamite") ? class_1921.method_23572(texture(path)) : class_1921.method_23580(texture(path)));
            assertEquals(path.equals("dynamite") ? 48 : 72, drawn.vertices.size());
            assertEquals(1, matrices.depth());
        }
    }
}
