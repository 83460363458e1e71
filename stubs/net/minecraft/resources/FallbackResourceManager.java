// Stand-in for Minecraft's FallbackResourceManager.
package net.minecraft.resources;

import java.io.*;
import java.util.*;
import net.minecraft.util.ResourceLocation;

public class FallbackResourceManager implements IResourceManager {
    public final List<IResourcePack> field_199023_a = new ArrayList<>();
    private final ResourcePackType field_199025_c;

    public FallbackResourceManager(ResourcePackType type) { field_199025_c = type; }
    private void func_199022_d(ResourceLocation location) {}

    static ResourceLocation func_199020_c(ResourceLocation location) {
        return new ResourceLocation(location.func_110624_b(), location.func_110623_a() + ".mcmeta");
    }

    protected InputStream func_199019_a(ResourceLocation location, IResourcePack pack) { return new ByteArrayInputStream(new byte[0]); }
    /**
     * Always null here, while Minecraft's searches the packs, newest first, and throws
     * FileNotFoundException when none has the resource.
     */
    public IResource func_199002_a(ResourceLocation location) { return null; }
}
