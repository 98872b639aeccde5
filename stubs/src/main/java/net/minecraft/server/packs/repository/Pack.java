// Stand-in: the game's pack.
package net.minecraft.server.packs.repository;

import net.minecraft.network.chat.Component;
import net.minecraft.server.packs.PackType;
import net.minecraft.server.packs.PathPackResources;

public record Pack(String id, Component title, ResourcesSupplier resources) {
    public interface ResourcesSupplier {
        PathPackResources open(String id);
    }

    public enum Position { TOP }

    /**
     * Keeps only id, title and resources and reads no metadata, so it never gives null, unlike the
     * game's.
     */
    public static Pack readMetaAndCreate(String id, Component title, boolean required, ResourcesSupplier resources,
                                         PackType type, Position position, PackSource source) {
        return new Pack(id, title, resources);
    }
}
