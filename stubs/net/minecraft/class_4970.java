// Stand-in for Minecraft's AbstractBlock and its Settings.
package net.minecraft;

public abstract class class_4970 {
  public final class_2251 settings;
  class_1792 item;

  protected class_4970(class_2251 settings) { this.settings = settings; }

  public class_1792 method_8389() { return item; }
  protected void method_9514(class_2680 state, class_3218 world, class_2338 pos, class_5819 random) {}
  protected class_1269 method_55766(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_3965 hit) {
    return class_1269.field_5811;
  }
  protected boolean canPlaceAt(class_4538 world, class_2338 pos) { return true; }

  public static class class_2251 {
    public boolean collidable = true, randomTicks;
    public float hardness, resistance;
    public class_2498 sounds;

    public static class_2251 method_9637() { return new class_2251(); }
    public static class_2251 method_9630(class_4970 block) {
      class_2251 s = block.settings;
      // Copies only hardness, resistance, sounds and the two flags, while Minecraft's copy also
      // carries settings such as luminance and map color.
      return method_9637().method_9629(s.hardness, s.resistance).method_9626(s.sounds).copyFlags(s);
    }
    private class_2251 copyFlags(class_2251 s) { collidable = s.collidable; randomTicks = s.randomTicks; return this; }
    /**
     * Minecraft also clears opacity here.
     */
    public class_2251 method_9634() { collidable = false; return this; }
    public class_2251 method_9618() { return method_9629(0.0f, 0.0f); }
    public class_2251 method_9640() { randomTicks = true; return this; }
    public class_2251 method_9626(class_2498 sounds) { this.sounds = sounds; return this; }
    public class_2251 method_9629(float hardness, float resistance) { this.hardness = hardness; this.resistance = resistance; return this; }
  }
}
