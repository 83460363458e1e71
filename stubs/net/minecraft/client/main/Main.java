// Stand-in for Minecraft's client: loads the mod, adds packs and binds textures.
package net.minecraft.client.main;

import com.talridor.endsky.EndSky;
import java.util.*;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.resources.*;
import net.minecraft.util.ResourceLocation;

public class Main {
    /**
     * Unlike Minecraft's Main, which parses launch options and starts the game, this reads each
     * argument either as a pack, name=path,path, or as a texture path to bind and report.
     */
    public static void main(String[] args) throws Exception {
        new EndSky();
        FallbackResourceManager manager = new FallbackResourceManager(ResourcePackType.CLIENT_RESOURCES);
        TextureManager textures = new TextureManager(manager);
        for (String arg : args) {
            String[] pack = arg.split("=", 2);
            if (pack.length == 2) {
                List<String> paths = Arrays.asList(pack[1].split(","));
                manager.field_199023_a.add(new IResourcePack() {
                    public boolean func_195764_b(ResourcePackType type, ResourceLocation location) {
                        return paths.contains(location.func_110623_a());
                    }
                    public String func_195762_a() { return pack[0]; }
                });
                continue;
            }
            ResourceLocation location = new ResourceLocation("minecraft", arg);
            EndSky.payAttention = true;
            textures.func_110577_a(location);
            if (EndSky.valid) {
                SimpleResource resource = (SimpleResource) manager.func_199002_a(location);
                textures.func_110577_a(location);
                System.out.println(arg + " in " + resource.packName + (resource.metadata != null ? " with metadata" : ""));
            } else {
                System.out.println(arg + " missing");
            }
        }
        System.out.println(textures.field_110585_a.size() + " textures");
    }
}
