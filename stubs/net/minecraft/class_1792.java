// Stand-in for Minecraft's Item and its Settings.
package net.minecraft;

public class class_1792 implements class_1935 {
  public final class_4174 food;

  public class_1792(class_1793 settings) { food = settings.food; }

  @Override public class_1792 method_8389() { return this; }

  /** The player uses this item on the top face of the block at pos. */
  public class_1269 useOnBlock(class_1657 player, class_2338 pos) { return class_1269.field_5811; }

  public static class class_1793 {
    private class_4174 food;

    public class_1793 method_19265(class_4174 food) { this.food = food; return this; }
  }
}
