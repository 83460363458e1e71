/*
 * Replaces the fallback resource manager's resource lookup with a version that has a one-shot
 * probing mode driven by the shared EndSky flags. When EndSky.payAttention is set, it clears the
 * flag, searches the packs without metadata and reports in EndSky.valid whether a pack matched.
 * Otherwise it does the normal lookup, pairing the resource with its ".mcmeta" companion. Either
 * way, the last pack in the list that holds the resource wins.
 */
package com.talridor.endsky.mixins;

import com.talridor.endsky.EndSky;
import com.google.common.collect.Lists;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;

import net.minecraft.resources.FallbackResourceManager;
import net.minecraft.resources.IResource;
import net.minecraft.resources.IResourcePack;
import net.minecraft.resources.ResourcePackType;
import net.minecraft.resources.SimpleResource;
import net.minecraft.util.ResourceLocation;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Overwrite;
import org.spongepowered.asm.mixin.Shadow;

@Mixin(FallbackResourceManager.class)
public class OtherUtilMixin {
    @Shadow
    public final List<IResourcePack> field_199023_a = Lists.newArrayList();
    @Shadow
    private final ResourcePackType field_199025_c;

    @Shadow
    private void func_199022_d(ResourceLocation resourceLocationIn) throws IOException {

    }

    @Shadow
    static ResourceLocation func_199020_c(ResourceLocation resourceLocationIn) {
        // Builds the companion metadata location by appending ".mcmeta" to the path and keeping
        // the namespace, so "sky/end.png" becomes "sky/end.png.mcmeta".
        return new ResourceLocation(resourceLocationIn.func_110624_b(), resourceLocationIn.func_110623_a() + ".mcmeta");
    }

    @Shadow
    protected InputStream func_199019_a(ResourceLocation location, IResourcePack resourcePack) throws IOException {
        return null;
    }

    public OtherUtilMixin(ResourcePackType type) {
        field_199025_c = type;
    }

    // While EndSky is probing, only look the resource up (no metadata) and record in EndSky.valid whether a pack provides it.
    @Overwrite
    public IResource func_199002_a(ResourceLocation resourceLocationIn) throws IOException {
        if (EndSky.payAttention) {
            // Clearing the flag first limits probing mode to this single lookup, even when it ends
            // in the exception below.
            EndSky.payAttention = false;
            // Walking from the end of the list gives later packs precedence.
            for(int i = this.field_199023_a.size() - 1; i >= 0; --i) {
                IResourcePack pack = this.field_199023_a.get(i);
                if (pack.func_195764_b(this.field_199025_c, resourceLocationIn)) {
                    EndSky.valid = true;
                    return new SimpleResource(pack.func_195762_a(), resourceLocationIn, this.func_199019_a(resourceLocationIn, pack), null);
                }
                // Each pack that lacks the resource resets valid, so a miss ends with false; with
                // an empty pack list, valid keeps its previous value.
                EndSky.valid = false;
            }

            throw new FileNotFoundException(resourceLocationIn.toString());
        }else{
            // Only the normal path makes this call; the probing path skips it.
            this.func_199022_d(resourceLocationIn);
            IResourcePack metadataPack = null;
            ResourceLocation resourcelocation = func_199020_c(resourceLocationIn);

            for(int i = this.field_199023_a.size() - 1; i >= 0; --i) {
                IResourcePack pack = this.field_199023_a.get(i);
                // The null check keeps the first metadata pack met from the end, which may be a
                // higher pack than the one that supplies the resource.
                if (metadataPack == null && pack.func_195764_b(this.field_199025_c, resourcelocation)) {
                    metadataPack = pack;
                }

                if (pack.func_195764_b(this.field_199025_c, resourceLocationIn)) {
                    InputStream inputstream = null;
                    if (metadataPack != null) {
                        inputstream = this.func_199019_a(resourcelocation, metadataPack);
                    }

                    // The metadata stream stays null when no pack at or after this index has the
                    // ".mcmeta" file.
                    return new SimpleResource(pack.func_195762_a(), resourceLocationIn, this.func_199019_a(resourceLocationIn, pack), inputstream);
                }
            }

            throw new FileNotFoundException(resourceLocationIn.toString());
        }
    }

}
