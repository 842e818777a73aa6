// Stand-in for Fabric Loader: the system class loader that applies the mod's mixins, and the start that calls its entrypoints.
package net.fabricmc.loader;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.util.Map;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.Mixins;

public class Loader extends ClassLoader {
  private static boolean booted, launched;
  private static JsonObject mod;

  public Loader(ClassLoader parent) { super(parent); }

  @Override
  protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
    if (!name.startsWith("net.minecraft.") && !name.startsWith("net.fabricmc.fabric.") && !name.startsWith("cn.velneza.")) {
      return super.loadClass(name, resolve);
    }
    synchronized (getClassLoadingLock(name)) {
      Class<?> c = findLoadedClass(name);
      if (c != null) return c;
      try (InputStream in = getParent().getResourceAsStream(name.replace('.', '/') + ".class")) {
        if (in == null) throw new ClassNotFoundException(name);
        boot();
        byte[] b = LoaderMixinService.transformer.transformClassBytes(name, name, in.readAllBytes());
        return defineClass(name, b, 0, b.length);
      } catch (java.io.IOException e) {
        throw new ClassNotFoundException(name, e);
      }
    }
  }

  private static synchronized JsonObject mod() throws java.io.IOException {
    if (mod == null) {
      try (InputStream in = Loader.class.getClassLoader().getResourceAsStream("fabric.mod.json")) {
        mod = new JsonParser().parse(new InputStreamReader(in, "UTF-8")).getAsJsonObject();
      }
    }
    return mod;
  }

  private static synchronized void boot() throws java.io.IOException {
    if (booted) return;
    booted = true;
    MixinBootstrap.init();
    // Each entry is read as a string, while Fabric Loader also accepts objects naming a config and
    // an environment.
    for (JsonElement config : mod().getAsJsonArray("mixins")) Mixins.addConfiguration(config.getAsString());
    try {
      Method gotoPhase = MixinEnvironment.class.getDeclaredMethod("gotoPhase", MixinEnvironment.Phase.class);
      gotoPhase.setAccessible(true);
      gotoPhase.invoke(null, MixinEnvironment.Phase.INIT);
      gotoPhase.invoke(null, MixinEnvironment.Phase.DEFAULT);
    } catch (ReflectiveOperationException e) {
      throw new IllegalStateException(e);
    }
  }

  /** Creates each main entrypoint and calls onInitialize, then each client entrypoint; once. */
  public static synchronized void launch() throws Exception {
    if (launched) return;
    launched = true;
    JsonObject entrypoints = mod().getAsJsonObject("entrypoints");
    // Client entrypoints always run here as well, whereas Fabric Loader calls them only on a
    // physical client. Entries must be plain class names, not objects.
    for (JsonElement e : entrypoints.getAsJsonArray("main")) ((ModInitializer) create(e)).onInitialize();
    for (JsonElement e : entrypoints.getAsJsonArray("client")) ((ClientModInitializer) create(e)).onInitializeClient();
  }

  private static Object create(JsonElement name) throws Exception {
    return Class.forName(name.getAsString(), true, getSystemClassLoader()).getConstructor().newInstance();
  }

  /** Starts the mod, then prints each registry's entries under the mod's namespace. */
  public static void main(String[] args) throws Exception {
    launch();
    String namespace = mod().get("id").getAsString() + ":";
    Class<?> registries = Class.forName("net.minecraft.class_7923", true, getSystemClassLoader());
    for (java.lang.reflect.Field f : registries.getFields()) {
      Object registry = f.get(null);
      for (Object id : ((Map<?, ?>) f.getType().getField("entries").get(registry)).keySet()) {
        if (id.toString().startsWith(namespace)) System.out.println(registry + " " + id);
      }
    }
  }
}
