/*
 * Replaces the texture manager's per-location texture method so that, while EndSky.payAttention is
 * set, it only asks the resource manager for the resource instead of creating a texture. Otherwise
 * it reuses the cached texture or creates and registers a SimpleTexture, then calls func_229148_d_
 * on it.
 */
package com.talridor.endsky.mixins;

import com.talridor.endsky.EndSky;
import com.google.common.collect.Maps;

import java.util.Map;

import net.minecraft.client.renderer.texture.SimpleTexture;
import net.minecraft.client.renderer.texture.Texture;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.resources.IResourceManager;
import net.minecraft.util.ResourceLocation;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Overwrite;
import org.spongepowered.asm.mixin.Shadow;

@Mixin(TextureManager.class)
public class UtilMixin {
    @Shadow
    private final IResourceManager field_110582_d;
    @Shadow
    private final Map<ResourceLocation, Texture> field_110585_a = Maps.newHashMap();

    public UtilMixin(IResourceManager resourceManager) {
        this.field_110582_d = resourceManager;
    }

    @Shadow
    public void func_229263_a_(ResourceLocation textureLocation, Texture textureObj) {

    }

    @Overwrite
    private void func_229269_d_(ResourceLocation resource) {
        // While EndSky is probing, only check that the resource exists instead of loading the texture.
        if(EndSky.payAttention){
            try {
                // Closing releases the streams the lookup opened, and the empty catch discards any
                // failure, including a missing resource. The caller gets no result here, so it
                // must read any outcome from shared EndSky state.
                this.field_110582_d.func_199002_a(resource).close();
            } catch (Exception e) {
            }
        }else {
            Texture texture = this.field_110585_a.get(resource);
            if (texture == null) {
                // A texture is created and registered only on a cache miss, so later calls for the
                // same location reuse it.
                texture = new SimpleTexture(resource);
                this.func_229263_a_(resource, texture);
            }

            // This runs on both cached and newly created textures.
            texture.func_229148_d_();
        }
    }
}
