// Stand-in for Minecraft's TextureManager.
package net.minecraft.client.renderer.texture;

import java.util.*;
import net.minecraft.resources.IResourceManager;
import net.minecraft.util.ResourceLocation;

public class TextureManager {
    public final Map<ResourceLocation, Texture> field_110585_a = new HashMap<>();
    private final IResourceManager field_110582_d;

    public TextureManager(IResourceManager manager) { field_110582_d = manager; }
    public void func_110577_a(ResourceLocation location) { func_229269_d_(location); }
    public void func_229263_a_(ResourceLocation location, Texture texture) { field_110585_a.put(location, texture); }
    /**
     * Empty here, while Minecraft's version creates and registers an absent texture and then binds
     * it.
     */
    private void func_229269_d_(ResourceLocation location) {}
}
