// Stand-in for Minecraft's CropBlock.
package net.minecraft;

public abstract class class_2302 extends class_2261 {
  public class_2302(class_2251 settings) { super(settings); }

  /**
   * Abstract in this stub; Minecraft defaults to AGE, 7 and wheat seeds.
   */
  protected abstract class_2758 method_9824();
  public abstract int method_9827();
  protected abstract class_1935 method_9832();

  public int method_9829(class_2680 state) { return state.get(method_9824()); }
  public class_2680 method_9828(int age) { return defaultState.with(method_9824(), age); }
  public boolean method_9825(class_2680 state) { return method_9829(state) >= method_9827(); }
}
