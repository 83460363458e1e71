// Stand-in for Minecraft's ResourcePackType.
package net.minecraft.resources;

public enum ResourcePackType { CLIENT_RESOURCES }
