// Stand-in for Minecraft's SimpleTexture.
package net.minecraft.client.renderer.texture;

import net.minecraft.util.ResourceLocation;

public class SimpleTexture extends Texture {
    /**
     * The location is ignored here, while Minecraft's SimpleTexture stores it.
     */
    public SimpleTexture(ResourceLocation location) {}
}
