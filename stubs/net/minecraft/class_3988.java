// Stand-in for Minecraft's MerchantEntity.
package net.minecraft;

public abstract class class_3988 extends class_1314 {
  private class_1916 offers;

  public class_3988(class_1937 world) { super(world); }

  public class_1916 method_8264() {
    // No client-side check here; Minecraft throws when offers are requested on the client.
    if (offers == null) {
      offers = new class_1916();
      method_7237();
    }
    return offers;
  }
  protected abstract void method_7237();
}
