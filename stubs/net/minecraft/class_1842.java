// Stand-in for Minecraft's Potion.
package net.minecraft;

import java.util.List;

public class class_1842 {
  public final List<class_1293> effects;

  /**
   * The base name is dropped in this stub.
   */
  public class_1842(String baseName, class_1293... effects) { this.effects = List.of(effects); }
}
