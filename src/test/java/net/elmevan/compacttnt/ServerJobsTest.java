/*
 * JUnit tests of the server side, booted once as a server so the entrypoint has registered the
 * creatures. Most tests build a StandInWorld, throw an item from its player, advance ticks, then
 * inspect entities, explosions, block states and the logged event strings. Together they pin down
 * registration, aim and item use, each creature's fuse and impact behavior, shovel extinguishing,
 * dispensers, fuse saving, and whom explosions are credited to.
 */
package net.elmevan.compacttnt;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import java.util.UUID;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.fabricmc.api.EnvType;
import net.fabricmc.loader.ModLoader;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1540;
import net.minecraft.class_1542;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1821;
import net.minecraft.class_1927;
import net.minecraft.class_1928;
import net.minecraft.class_2246;
import net.minecraft.class_2315;
import net.minecraft.class_2338;
import net.minecraft.class_2342;
import net.minecraft.class_2350;
import net.minecraft.class_2378;
import net.minecraft.class_243;
import net.minecraft.class_2487;
import net.minecraft.class_2960;
import net.minecraft.class_5354;
import net.elmevan.compacttnt.block.dispenser.CompactTNTDipsenserBehavior;
import net.elmevan.compacttnt.entity.AbstractCompactTNTEntity;
import net.elmevan.compacttnt.item.CompactTNTThrowableItem;
import net.elmevan.compacttnt.server.creatures.ServerCompactTNTCreatures;
import net.elmevan.compacttnt.util.AbstractCompactTNTEntityUtil;

/**
 * The server-side jobs, each run after the loader stand-in has called the mod's server entrypoint.
 */
class ServerJobsTest {
    /**
     * The four creatures that have items; the other two entity types have none.
     */
    static final List<String> ITEMS = List.of("dynamite", "molotov", "honey_bomb", "phantom_bomb");

    @BeforeAll
    static void boot() {
        ModLoader.boot(EnvType.SERVER);
    }

    @Test
    void serverStartRegistersSixEntityTypesAndFourItemsWithDispenserBehaviours() {
        assertEquals("[compacttnt:dynamite, compacttnt:molotov, compacttnt:raw_honey_bomb, compacttnt:honey_bomb, compacttnt:phantom_bomb_projectile, compacttnt:phantom_bomb]", class_2378.field_11145.ids().toString());
        assertEquals("[compacttnt:dynamite, compacttnt:molotov, compacttnt:honey_bomb, compacttnt:phantom_bomb]", class_2378.field_11142.ids().toString());
        for (String path : ITEMS) {
            CompactTNTThrowableItem item = (CompactTNTThrowableItem) StandInWorld.item(path);
            // Each item's throwable type must be the very entity type registered under the same
            // path.
            assertSame(class_2378.field_11145.method_10223(new class_2960("compacttnt", path)), item.getThrowableEntityType());
            assertInstanceOf(CompactTNTDipsenserBehavior.class, class_2315.behaviorFor(new class_1799(item)));
        }
    }

    @Test
    void throwingSpawnsTheEntityAtTheEyesWithTheAimAndSettings() {
        for (String path : ITEMS) {
            StandInWorld w = new StandInWorld();
            // With yaw 90 and pitch 0, the throw is expected to move the entity by -1 along x and
            // not at all along z.
            w.player.field_6031 = 90.0F;
            AbstractCompactTNTEntity entity = w.thrown(path);
            assertEquals("compacttnt:" + path, entity.method_5864().toString());
            assertEquals(w.player.method_23320(), entity.method_23318(), 1.0E-9);
            assertEquals(-1.0D, entity.method_18798().field_1352, 1.0E-6);
            assertEquals(0.0D, entity.method_18798().field_1350, 1.0E-6);
            assertSame(w.player, entity.getCausingEntity());
            // Three left after one throw means the hand starts with four, the count the creative
            // case keeps.
            assertEquals(3, w.player.method_5998(class_1268.field_5808).method_7947());
            assertEquals(1, w.player.getStat(net.minecraft.class_3468.field_15372.method_14956(StandInWorld.item(path))));
            assertTrue(w.world.events.contains("sound minecraft:field_14581 at (0.50, 1.00, 0.50) volume 0.80"));
        }
        StandInWorld w = new StandInWorld();
        // In creative mode nothing is used up. The molotov's settings give a fuse of 320 and a
        // particle status value of 5, in place of the defaults 80 and 4.
        w.player.setCreative(true);
        AbstractCompactTNTEntity molotov = w.thrown("molotov");
        assertEquals(4, w.player.method_5998(class_1268.field_5808).method_7947());
        assertEquals(320, molotov.getFuse());
        assertEquals(5, molotov.getParticleStatusValue());
    }

    @Test
    void dynamiteExplodesWhenItsFuseEndsBreakingBlocksOnlyWithMobGriefing() {
        StandInWorld w = new StandInWorld();
        w.player.field_5965 = 90.0F;
        AbstractCompactTNTEntity dynamite = w.thrown("dynamite");
        // After 79 ticks the 80-tick fuse has one tick left, so nothing has exploded yet, and the
        // next tick sets it off.
        w.tick(79);
        assertTrue(w.world.explosions.isEmpty());
        // Captured before the last tick as the block just below the entity, so the check after the
        // explosion looks at the same spot.
        class_2338 below = new class_2338(dynamite.method_19538()).method_10074();
        w.tick(1);
        assertEquals(1, w.world.explosions.size());
        assertTrue(dynamite.field_5988);
        assertTrue(w.world.method_8320(below).method_26215());

        StandInWorld calm = new StandInWorld();
        // With game rule field_19388 set to false, the explosion still happens but the block below
        // keeps its state.
        calm.world.method_8450().set(class_1928.field_19388, false);
        calm.player.field_5965 = 90.0F;
        calm.thrown("dynamite");
        calm.tick(80);
        assertEquals(1, calm.world.explosions.size());
        assertEquals(class_2246.field_10340, calm.world.method_8320(below).method_26204());
    }

    @Test
    void molotovSpreadsFireWhenItHitsABlockOrItsFuseRunsOut() {
        StandInWorld w = new StandInWorld();
        w.player.field_5965 = 90.0F;
        AbstractCompactTNTEntity molotov = w.thrown("molotov");
        // Within three ticks the molotov lands and is removed, leaving fire at (0, 1, 0), a
        // class_1540 entity and a sound.
        w.tick(3);
        assertTrue(molotov.field_5988);
        assertEquals(class_2246.field_10036, w.world.method_8320(new class_2338(0, 1, 0)).method_26204());
        assertTrue(w.world.getEntities().stream().anyMatch(entity -> entity instanceof class_1540));
        assertTrue(w.world.events.stream().anyMatch(event -> event.startsWith("sound minecraft:field_15081")));

        StandInWorld air = new StandInWorld();
        AbstractCompactTNTEntity floating = air.thrown("molotov");
        // At height 6, with zero velocity and method_5875(true), it never meets a block, so only
        // the 320-tick fuse can end it.
        floating.method_5814(0.5D, 6.0D, 0.5D);
        floating.method_5875(true);
        floating.method_18800(0.0D, 0.0D, 0.0D);
        air.tick(319);
        assertFalse(floating.field_5988);
        air.tick(1);
        assertTrue(floating.field_5988);
        assertTrue(air.world.getEntities().stream().anyMatch(entity -> entity instanceof class_1540));
    }

    @Test
    void honeyBombTurnsRawInWaterAndSticksWhereItHits() {
        StandInWorld pond = new StandInWorld();
        // Water fills the throw's path, so on the first tick the honey bomb is replaced by a raw
        // one with the same position, velocity and thrower.
        pond.fill(-2, 1, -2, 2, 4, 4, class_2246.field_10382);
        AbstractCompactTNTEntity honey = pond.thrown("honey_bomb");
        pond.tick(1);
        assertTrue(honey.field_5988);
        AbstractCompactTNTEntity raw = pond.first("raw_honey_bomb");
        assertEquals(honey.method_19538().toString(), raw.method_19538().toString());
        assertEquals(honey.method_18798().toString(), raw.method_18798().toString());
        assertSame(pond.player, raw.getCausingEntity());

        StandInWorld w = new StandInWorld();
        w.fill(-2, 1, 3, 2, 4, 3, class_2246.field_10340);
        AbstractCompactTNTEntity sticky = w.thrown("honey_bomb");
        w.tick(4);
        assertTrue(sticky.method_5740());
        assertFalse(sticky.method_5810());
        class_243 stuck = sticky.method_19538();
        // It stops at 3 - 0.125 = 2.875, which is half of its 0.25 width short of the wall face at
        // z 3.
        assertEquals(3.0D - 0.125D, stuck.field_1350, 1.0E-6);
        assertTrue(w.world.events.stream().anyMatch(event -> event.startsWith("sound minecraft:field_21073")));
        // Counted from the logged packet sends; there must be at least 12 particle packets.
        assertTrue(w.world.events.stream().filter(event -> event.startsWith("sent packet compacttnt:particle")).count() >= 12);
        // It stays where it stuck through 70 more ticks, and by 84 ticks in all it has exploded
        // once.
        w.tick(70);
        assertEquals(stuck.toString(), sticky.method_19538().toString());
        w.tick(10);
        assertEquals(1, w.world.explosions.size());
    }

    @Test
    void phantomBombSpawnsUpwardProjectilesThatExplodeOnHittingABlock() {
        StandInWorld w = new StandInWorld();
        // A stone ceiling at y 4 spanning 17 by 17 blocks stops the upward projectiles.
        w.fill(-8, 4, -8, 8, 4, 8, class_2246.field_10340);
        w.world.method_8450().set(class_1928.field_19388, false);
        w.player.field_5965 = 90.0F;
        w.thrown("phantom_bomb");
        w.tick(80);
        assertEquals(1, w.world.explosions.size());
        List<class_1297> projectiles = w.world.getEntities().stream().filter(entity -> entity.method_5864().toString().equals("compacttnt:phantom_bomb_projectile")).toList();
        // Three or four projectiles are accepted, each moving up at 0.6 or faster.
        assertTrue(projectiles.size() == 3 || projectiles.size() == 4);
        projectiles.forEach(projectile -> assertTrue(projectile.method_18798().field_1351 >= 0.6D));
        w.tick(20);
        // Twenty ticks later all have hit the ceiling and are gone, each adding one explosion to
        // the bomb's own.
        assertEquals(0, w.count("phantom_bomb_projectile"));
        assertEquals(1 + projectiles.size(), w.world.explosions.size());
    }

    @Test
    void aShovelExtinguishesAndDropsTheItemAndAnythingElseDoesNothing() {
        StandInWorld w = new StandInWorld();
        AbstractCompactTNTEntity dynamite = w.thrown("dynamite");
        // With an empty hand the interaction returns field_5811 and the entity stays alive.
        assertEquals(class_1269.field_5811, dynamite.method_5688(w.player, class_1268.field_5808));
        assertFalse(dynamite.field_5988);

        class_1799 shovel = new class_1799(new class_1821(new class_1792.class_1793().method_7895(10)));
        w.player.method_6122(class_1268.field_5808, shovel);
        // With the shovel the entity is removed, the shovel takes one point of damage, and the
        // last entity added is a dropped dynamite item.
        assertEquals(class_1269.field_5812, dynamite.method_5688(w.player, class_1268.field_5808));
        assertTrue(dynamite.field_5988);
        assertEquals(1, shovel.method_7919());
        class_1542 drop = (class_1542) w.world.getEntities().get(w.world.getEntities().size() - 1);
        assertSame(StandInWorld.item("dynamite"), drop.method_6983().method_7909());
        assertTrue(w.world.events.stream().anyMatch(event -> event.startsWith("sound minecraft:field_19198")));

        // A raw honey bomb ignores the shovel: it is not removed and the shovel takes no further
        // damage.
        StandInWorld pond = new StandInWorld();
        pond.fill(-2, 1, -2, 2, 4, 4, class_2246.field_10382);
        pond.thrown("honey_bomb");
        pond.tick(1);
        AbstractCompactTNTEntity raw = pond.first("raw_honey_bomb");
        pond.player.method_6122(class_1268.field_5808, shovel);
        assertEquals(class_1269.field_5811, raw.method_5688(pond.player, class_1268.field_5808));
        assertFalse(raw.field_5988);
        assertEquals(1, shovel.method_7919());
    }

    @Test
    void aDispenserShootsTheEntityInItsFacingDirection() {
        StandInWorld w = new StandInWorld();
        class_2338 pos = new class_2338(0, 1, 0);
        // The dispenser faces field_11034. The expected position (1.20, 1.50, 0.50) and motion
        // (1.00, 0.10, 0.00) show it fires toward positive x.
        w.world.method_8501(pos, class_2246.field_10200.method_9564().method_11657(class_2315.field_10918, class_2350.field_11034));
        class_1799 stack = new class_1799(StandInWorld.item("molotov"), 2);
        class_2315.behaviorFor(stack).dispense(new class_2342(w.world, pos), stack);
        AbstractCompactTNTEntity molotov = (AbstractCompactTNTEntity) w.world.getEntities().get(1);
        assertEquals("(1.20, 1.50, 0.50)", molotov.method_19538().toString());
        assertEquals("(1.00, 0.10, 0.00)", molotov.method_18798().toString());
        assertEquals(320, molotov.getFuse());
        // One of the two items is used up by the shot.
        assertEquals(1, stack.method_7947());
        assertTrue(w.world.events.contains("world event 1002 at [0, 1, 0]"));
    }

    @Test
    void theFuseSurvivesASaveAndLoadAsAShort() {
        StandInWorld w = new StandInWorld();
        w.player.field_5965 = 90.0F;
        AbstractCompactTNTEntity dynamite = w.thrown("dynamite");
        // After 30 ticks, 50 of the 80 remain. They are saved under Fuse as a short, and an entity
        // loaded from that tag explodes after exactly 50 more ticks.
        w.tick(30);
        class_2487 tag = dynamite.method_5647(new class_2487());
        assertEquals(50, tag.method_10568("Fuse"));
        dynamite.method_5768();
        AbstractCompactTNTEntity loaded = AbstractCompactTNTEntityUtil.ofIdentifier(ServerCompactTNTCreatures.DYNAMITE, w.world);
        loaded.method_5651(tag);
        w.world.method_8649(loaded);
        w.tick(49);
        assertTrue(w.world.explosions.isEmpty());
        w.tick(1);
        assertEquals(1, w.world.explosions.size());
    }

    /**
     * Test mob that stores whatever UUID method_29513 receives in angryAt, so the test can read it
     * back.
     */
    static class AngerableMob extends class_1309 implements class_5354 {
        UUID angryAt;

        AngerableMob(StandInWorld w) {
            // Placed two blocks along x from where the throw lands, then added to the world so the
            // explosion reaches it.
            super(new class_1299<>(null, 0.6F, 1.8F), w.world);
            this.method_5814(2.5D, 1.0D, 0.5D);
            w.world.method_8649(this);
        }

        public void method_29513(UUID angryAt) {
            this.angryAt = angryAt;
        }
    }

    @Test
    void theThrowerIsCreditedForTheExplosionAndAngersMobsNearIt() {
        StandInWorld w = new StandInWorld();
        AngerableMob mob = new AngerableMob(w);
        w.player.field_5965 = 90.0F;
        w.thrown("dynamite");
        w.tick(80);
        class_1927 explosion = w.world.explosions.get(0);
        // The explosion names the thrower as its cause. The nearby mob stores the thrower's UUID
        // and returns the thrower from method_6065.
        assertSame(w.player, explosion.getCausingEntity());
        assertEquals(w.player.method_5667(), mob.angryAt);
        assertSame(w.player, mob.method_6065());

        StandInWorld other = new StandInWorld();
        AngerableMob bystander = new AngerableMob(other);
        // An explosion made directly by the world also names the player, but leaves the
        // bystander's angryAt null. Setting it therefore depends on the thrown entity's explosion,
        // not just on the player being credited.
        class_1927 plain = other.world.method_8437(other.player, 0.5D, 1.0D, 0.5D, 2.4F, class_1927.class_4179.field_18686);
        assertSame(other.player, plain.getCausingEntity());
        assertNull(bystander.angryAt);
    }
}
