// Stand-in for Minecraft's WorldView.
package net.minecraft;

public interface class_4538 extends class_1922 { int method_8624(class_2902.class_2903 type, int x, int z); }
