// Stand-in for Minecraft's IResourceManager.
package net.minecraft.resources;

import net.minecraft.util.ResourceLocation;

public interface IResourceManager {
    IResource func_199002_a(ResourceLocation location);
}
