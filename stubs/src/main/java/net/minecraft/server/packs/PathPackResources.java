// Stand-in: the game's folder pack resources.
package net.minecraft.server.packs;

public record PathPackResources(String name, java.nio.file.Path root, boolean isBuiltin) {}
