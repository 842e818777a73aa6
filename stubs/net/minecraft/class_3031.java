// Stand-in for Minecraft's Feature.
package net.minecraft;

import java.util.function.Supplier;

public abstract class class_3031<FC> {
  /**
   * The codec is dropped, while Minecraft's Feature keeps it.
   */
  protected class_3031(Supplier<FC> codec) {}

  public abstract boolean method_13151(class_5821<FC> context);
}
