/*
 * Scatters fire around a point in a ragged sphere sized by reach. Each cell of a box five layers
 * tall is checked by distance against a random cutoff, server side only. Cells with a floor get
 * fire set in place, and the rest get a falling fire block.
 */
package net.elmevan.compacttnt.util;

import java.util.Random;

import net.minecraft.class_1540;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_3614;
import net.minecraft.class_4770;

public class FireSpread {
    public static void spread(final class_1937 world, final double x, final double y, final double z, final float reach) {
        final Random rand = world.method_8409();
        // The cast binds before the doubling, so reach 2.9 gives 2 * 2 = 4, not 5.
        final int diameter = (int) reach * 2;

        // The position uses y - dy, so positive dy reaches below the centre.
        for (int dy = -2; dy < 3; dy++) {
            // The range is closed: diameter 4 covers offsets -2 to 2.
            for (int dz = -(diameter / 2); dz <= (diameter / 2); dz++) {
                for (int dx = -(diameter / 2); dx <= (diameter / 2); dx++) {
                    // x - (x + dx) reduces to -dx, so each delta is just the absolute offset.
                    final float midDeltaX = (float) Math.abs(x - (x + dx));
                    final float midDeltaZ = (float) Math.abs(z - (z + dz));
                    final float midDeltaY = (float) Math.abs(y - (y + dy));
                    // Example: dx=2, dz=0, dy=1 gives sqrt(5), about 2.24.
                    final float midDist = (float) Math.sqrt((midDeltaX * midDeltaX) + (midDeltaZ * midDeltaZ) + (midDeltaY * midDeltaY));

                    final class_2338 pos = new class_2338(x + dx, y - dy, z + dz);
                    final class_2680 state = world.method_8320(pos);
                    final class_2680 downState = world.method_8320(pos.method_10074());
                    final class_3614 material = state.method_26207();
                    final class_3614 downMaterial = downState.method_26207();

                    if (material.method_15799()) continue;

                    // A floor exists when the block below fails both method_26215 and its
                    // material's method_15797.
                    boolean floor = !downState.method_26215() && !downMaterial.method_15797();
                    if (floor) {
                        // The cutoff lies in [0.7, 1.0): with reach 3, distance 2 (ratio 0.67)
                        // always burns, while distance 2.5 (ratio 0.83) burns only when nextFloat
                        // exceeds about 0.44.
                        if (!world.field_9236 && midDist / reach < 0.7F + (rand.nextFloat() * 0.3F)) {
                            world.method_8501(pos, class_4770.method_24416(world, pos));
                        }
                    } else {
                        // No floor below: drop the fire as a falling block instead
                        if (!world.field_9236 && midDist / reach < 0.7F + (rand.nextFloat() * 0.3F)) {
                            class_1540 fallingFire = new class_1540(world, pos.method_10263(), pos.method_10264(), pos.method_10260(), class_2246.field_10036.method_9564());
                            fallingFire.field_7192 = 1;
                            world.method_8649(fallingFire);
                        }
                    }
                }
            }
        }
    }
}
