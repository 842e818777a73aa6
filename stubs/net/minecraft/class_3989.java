// Stand-in for Minecraft's WanderingTraderEntity.
package net.minecraft;

public class class_3989 extends class_3988 {
  public class_3989(class_1937 world) { super(world); }

  /**
   * Neither branch adds offers here, while Minecraft fills the list from its wandering trader
   * trades.
   */
  @Override protected void method_7237() {
    if (world.tradeRebalance) {
      method_52557();
      return;
    }
  }
  private void method_52557() {}
}
