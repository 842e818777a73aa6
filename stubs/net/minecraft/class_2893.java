// Stand-in for Minecraft's GenerationStep and its Feature step.
package net.minecraft;

public final class class_2893 {
  public enum class_2895 { field_13178 }
}
