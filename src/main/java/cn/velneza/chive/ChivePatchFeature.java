/*
 * Plants crop blocks at random columns within 16 blocks of the context origin: each of 16 tries
 * reads a heightmap height, scans a few levels around it for a matching ground block with an empty
 * block above, and places one crop there.
 */
package cn.velneza.chive;

import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_2902;
import net.minecraft.class_3031;
import net.minecraft.class_3111;
import net.minecraft.class_5281;
import net.minecraft.class_5819;
import net.minecraft.class_5821;

public class ChivePatchFeature extends class_3031<class_3111> {
    /**
     * Each try plants at most one crop, so this also caps plantings per call.
     */
    private static final int TRIES_PER_CHUNK = 16;

    public ChivePatchFeature() {
        super(class_3111.field_24893);
    }

    @Override
    public boolean method_13151(class_5821<class_3111> context) {
        class_5281 world = context.method_33652();
        class_5819 random = context.method_33654();
        class_2338 origin = context.method_33655();
        int planted = 0;

        for (int i = 0; i < TRIES_PER_CHUNK; i++) {
            // Offsets run 0..15, so an origin x of 32 gives x in 32..47.
            int x = origin.method_10263() + random.method_43048(16);
            int z = origin.method_10260() + random.method_43048(16);

            // find surface height
            int surfaceY = world.method_8624(class_2902.class_2903.field_13200, x, z);

            // search downward from surface to place on grass
            for (int dy = 1; dy >= -3; dy--) {
                // dy takes 1, 0, -1, -2, -3: five levels from one above the height down to three
                // below, top first.
                class_2338 groundPos = new class_2338(x, surfaceY + dy, z);
                class_2680 groundState = world.method_8320(groundPos);

                if (groundState.method_27852(class_2246.field_10219)) {
                    class_2338 cropPos = groundPos.method_10084();

                    // Only an empty spot is filled, and the break ends this column so one try
                    // never plants twice.
                    if (world.method_8320(cropPos).method_26215()) {
                        int age = 2 + random.method_43048(2); // age 2 or 3
                        world.method_8652(cropPos,
                                ModBlocks.CHIVE_CROP.method_9828(age),
                                3);
                        planted++;
                        break;
                    }
                }
            }
        }

        // False only when every try found no spot.
        return planted > 0;
    }
}
