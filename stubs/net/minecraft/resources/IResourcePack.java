// Stand-in for Minecraft's IResourcePack.
package net.minecraft.resources;

import net.minecraft.util.ResourceLocation;

/**
 * Declares only two of the methods of Minecraft's IResourcePack.
 */
public interface IResourcePack {
    boolean func_195764_b(ResourcePackType type, ResourceLocation location);
    String func_195762_a();
}
