// Stand-in for Minecraft's BlockSoundGroup.
package net.minecraft;

public record class_2498(float volume, float pitch, class_3414 breakSound, class_3414 stepSound, class_3414 placeSound,
    class_3414 hitSound, class_3414 fallSound) {
  public static final class_2498 field_17580 = new class_2498(1.0f, 1.0f, crop("break"), crop("step"), crop("place"), crop("hit"), crop("fall"));

  private static class_3414 crop(String sound) { return class_3414.method_47908(class_2960.method_60655("minecraft", "block.crop." + sound)); }
}
