// Stand-in for Forge's launcher: a Mixin service, and a loader that has Mixin weave Minecraft's classes.
package launch;

import com.google.common.io.ByteStreams;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.util.*;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.tree.ClassNode;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.launch.platform.container.*;
import org.spongepowered.asm.mixin.*;
import org.spongepowered.asm.mixin.transformer.*;
import org.spongepowered.asm.service.*;

/**
 * Boots Mixin on the client side with endsky.mixins.json, then loads Minecraft's Main through a
 * child class loader that runs each net.minecraft class through the Mixin transformer and hands
 * all other names to its parent. The Main.main method is cached in the static field, so later
 * calls skip setup. The service returns null for its class provider, transformer provider, class
 * tracker and audit trail, and keeps global properties in a static map.
 */
public class Launch extends MixinServiceAbstract implements IClassBytecodeProvider, IGlobalPropertyService {
    private static final Map<String, Object> properties = new HashMap<>();
    private static Method client;

    public static void main(String[] args) throws Exception {
        if (client == null) {
            MixinBootstrap.init();
            MixinEnvironment.getDefaultEnvironment().setSide(MixinEnvironment.Side.CLIENT);
            Mixins.addConfiguration("endsky.mixins.json");
            IMixinTransformer transformer = ((Launch) MixinService.getService()).getInternal(IMixinTransformerFactory.class).createTransformer();
            client = new ClassLoader(Launch.class.getClassLoader()) {
                protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
                    if (!name.startsWith("net.minecraft.")) {
                        return super.loadClass(name, resolve);
                    }
                    byte[] bytes = transformer.transformClassBytes(name, name, read(name));
                    return defineClass(name, bytes, 0, bytes.length);
                }
            }.loadClass("net.minecraft.client.main.Main").getMethod("main", String[].class);
        }
        client.invoke(null, (Object) args);
    }

    private static byte[] read(String name) throws ClassNotFoundException {
        try (InputStream stream = Launch.class.getResourceAsStream("/" + name.replace('.', '/') + ".class")) {
            return ByteStreams.toByteArray(stream);
        } catch (Exception e) {
            throw new ClassNotFoundException(name, e);
        }
    }

    public String getName() { return "Launch"; }
    public boolean isValid() { return true; }
    public MixinEnvironment.Phase getInitialPhase() { return MixinEnvironment.Phase.DEFAULT; }
    public IClassProvider getClassProvider() { return null; }
    public IClassBytecodeProvider getBytecodeProvider() { return this; }
    public ITransformerProvider getTransformerProvider() { return null; }
    public IClassTracker getClassTracker() { return null; }
    public IMixinAuditTrail getAuditTrail() { return null; }
    public Collection<String> getPlatformAgents() { return Collections.emptyList(); }
    public IContainerHandle getPrimaryContainer() { return new ContainerHandleVirtual(getName()); }
    public InputStream getResourceAsStream(String name) { return Launch.class.getClassLoader().getResourceAsStream(name); }
    public ClassNode getClassNode(String name) throws ClassNotFoundException { return getClassNode(name, true, 0); }
    public ClassNode getClassNode(String name, boolean runTransformers) throws ClassNotFoundException { return getClassNode(name, runTransformers, 0); }
    public ClassNode getClassNode(String name, boolean runTransformers, int flags) throws ClassNotFoundException {
        ClassNode node = new ClassNode();
        new ClassReader(read(name)).accept(node, flags);
        return node;
    }
    public IPropertyKey resolveKey(String name) {
        return new IPropertyKey() {
            public String toString() { return name; }
        };
    }
    public <T> T getProperty(IPropertyKey key) { return getProperty(key, null); }
    public <T> T getProperty(IPropertyKey key, T defaultValue) { return (T) properties.getOrDefault(key.toString(), defaultValue); }
    public void setProperty(IPropertyKey key, Object value) { properties.put(key.toString(), value); }
    public String getPropertyString(IPropertyKey key, String defaultValue) { return getProperty(key, defaultValue); }
}
