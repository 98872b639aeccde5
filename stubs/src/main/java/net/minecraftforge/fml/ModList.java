// Stand-in: Forge's mod list and mod file, found as the folder with the mod's metadata.
package net.minecraftforge.fml;

import java.nio.file.Path;

public record ModList(Path root) {
    public static ModList get() throws Exception {
        return new ModList(Path.of(ClassLoader.getSystemResource("fabric.mod.json").toURI()).getParent());
    }

    public ModList getModFileById(String id) { return this; }
    public ModList getFile() { return this; }
    public Path findResource(String path) { return root.resolve(path); }
}
