// Stand-in for Minecraft's SimpleResource.
package net.minecraft.resources;

import java.io.InputStream;
import net.minecraft.util.ResourceLocation;

public class SimpleResource implements IResource {
    public final String packName;
    public final InputStream metadata;

    /**
     * Drops the location and stream, which Minecraft's SimpleResource keeps.
     */
    public SimpleResource(String packName, ResourceLocation location, InputStream stream, InputStream metadata) {
        this.packName = packName;
        this.metadata = metadata;
    }

    public void close() {}
}
