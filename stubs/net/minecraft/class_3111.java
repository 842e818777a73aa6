// Stand-in for Minecraft's DefaultFeatureConfig.
package net.minecraft;

import java.util.function.Supplier;

public class class_3111 {
  public static final Supplier<class_3111> field_24893 = class_3111::new;
}
