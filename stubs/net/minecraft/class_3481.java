// Stand-in for Minecraft's BlockTags.
package net.minecraft;

import java.util.Set;

public final class class_3481 {
  /**
   * Holds only two blocks, while Minecraft's dirt tag lists more, such as podzol.
   */
  public static final class_6862<class_2248> field_29822 =
      new class_6862<>(class_2960.method_60655("minecraft", "dirt"), Set.of(class_2246.DIRT, class_2246.field_10219));
}
