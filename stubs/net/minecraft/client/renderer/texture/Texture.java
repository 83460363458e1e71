// Stand-in for Minecraft's Texture.
package net.minecraft.client.renderer.texture;

public abstract class Texture {
    public void func_229148_d_() {}
}
