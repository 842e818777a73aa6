// Stand-in for Fabric Loader's Mixin service: hands the real Mixin library the loader's classes, bytes and properties.
package net.fabricmc.loader;

import java.io.InputStream;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.tree.ClassNode;
import org.spongepowered.asm.launch.platform.container.ContainerHandleVirtual;
import org.spongepowered.asm.launch.platform.container.IContainerHandle;
import org.spongepowered.asm.mixin.transformer.IMixinTransformer;
import org.spongepowered.asm.mixin.transformer.IMixinTransformerFactory;
import org.spongepowered.asm.service.*;

public class LoaderMixinService extends MixinServiceAbstract
    implements IClassProvider, IClassBytecodeProvider, IGlobalPropertyService {
  static IMixinTransformer transformer;
  private final Map<String, Object> properties = new HashMap<>();

  @Override public String getName() { return "Loader"; }
  @Override public boolean isValid() { return true; }
  @Override public IClassProvider getClassProvider() { return this; }
  @Override public IClassBytecodeProvider getBytecodeProvider() { return this; }
  @Override public ITransformerProvider getTransformerProvider() { return null; }
  @Override public IClassTracker getClassTracker() { return null; }
  @Override public IMixinAuditTrail getAuditTrail() { return null; }
  @Override public Collection<String> getPlatformAgents() { return List.of(); }
  @Override public IContainerHandle getPrimaryContainer() { return new ContainerHandleVirtual(getName()); }
  @Override public InputStream getResourceAsStream(String name) { return getClass().getClassLoader().getResourceAsStream(name); }

  @Override
  public void offer(IMixinInternal internal) {
    if (internal instanceof IMixinTransformerFactory factory) transformer = factory.createTransformer();
    super.offer(internal);
  }

  @Override public java.net.URL[] getClassPath() { return new java.net.URL[0]; }
  @Override public Class<?> findClass(String name) throws ClassNotFoundException { return findClass(name, true); }
  @Override public Class<?> findClass(String name, boolean init) throws ClassNotFoundException {
    return Class.forName(name, init, ClassLoader.getSystemClassLoader());
  }
  @Override public Class<?> findAgentClass(String name, boolean init) throws ClassNotFoundException {
    return Class.forName(name, init, getClass().getClassLoader());
  }

  @Override public ClassNode getClassNode(String name) throws java.io.IOException, ClassNotFoundException { return getClassNode(name, true); }
  @Override public ClassNode getClassNode(String name, boolean transform) throws java.io.IOException, ClassNotFoundException {
    return getClassNode(name, transform, 0);
  }
  /**
   * The transform argument is ignored, so Mixin always gets the raw class-path bytes. Fabric
   * Loader's service can supply bytes already run through its own non-Mixin transformers.
   */
  @Override public ClassNode getClassNode(String name, boolean transform, int flags) throws java.io.IOException, ClassNotFoundException {
    try (InputStream in = getResourceAsStream(name.replace('.', '/') + ".class")) {
      if (in == null) throw new ClassNotFoundException(name);
      ClassNode node = new ClassNode();
      new ClassReader(in.readAllBytes()).accept(node, flags);
      return node;
    }
  }

  @Override public IPropertyKey resolveKey(String name) { return new IPropertyKey() { public String toString() { return name; } }; }
  @Override @SuppressWarnings("unchecked") public <T> T getProperty(IPropertyKey key) { return (T) properties.get(key.toString()); }
  @Override public void setProperty(IPropertyKey key, Object value) { properties.put(key.toString(), value); }
  @Override public <T> T getProperty(IPropertyKey key, T fallback) { T v = getProperty(key); return v != null ? v : fallback; }
  @Override public String getPropertyString(IPropertyKey key, String fallback) { Object v = getProperty(key); return v != null ? v.toString() : fallback; }
}
