/*
 * Adds a resource pack folder shipped inside the mod's own file as a built-in client pack. When
 * the pack-finders event fires for client resources, the folder under resourcepacks is located and
 * checked for a pack.mcmeta. A Pack is then built from it at the top position, and a repository
 * source that supplies it is added to the event.
 */
package sydarex.bugfixes.bugfixesmod;

import java.nio.file.Files;
import java.nio.file.Path;

import net.minecraft.network.chat.Component;
import net.minecraft.server.packs.PackType;
import net.minecraft.server.packs.PathPackResources;
import net.minecraft.server.packs.repository.Pack;
import net.minecraft.server.packs.repository.PackSource;
import net.minecraftforge.event.AddPackFindersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "bugfixes", bus = Mod.EventBusSubscriber.Bus.MOD)
public class ResourcePackManager {

    @SubscribeEvent
    public static void registerResourcePacks(AddPackFindersEvent event) {
        // The event also fires for other pack types, so this guard keeps the pack out of them.
        if (event.getPackType() == PackType.CLIENT_RESOURCES) {
            registerPack(event, "sounds.json", "Sounds.json", true);
        }
    }

    private static void registerPack(AddPackFindersEvent event, String packFolderName, String packName, boolean alwaysEnabled) {
        try {
            Path resourcePath = ModList.get().getModFileById("bugfixes").getFile().findResource("resourcepacks/" + packFolderName);
            // A missing folder or mcmeta skips registration quietly instead of failing.
            if (!Files.exists(resourcePath)) return;

            Path mcmetaPath = resourcePath.resolve("pack.mcmeta");
            if (!Files.exists(mcmetaPath)) return;

            PathPackResources packResources = new PathPackResources(packFolderName, resourcePath, true);
            // The id argument is ignored; every call returns the same resources instance.
            Pack.ResourcesSupplier supplier = (id) -> packResources;

            Pack pack = Pack.readMetaAndCreate(
                    "builtin/" + packFolderName,
                    Component.literal(packName),
                    alwaysEnabled,
                    supplier,
                    PackType.CLIENT_RESOURCES,
                    Pack.Position.TOP,
                    PackSource.BUILT_IN
            );

            // On a null result, no source is added.
            if (pack != null) {
                event.addRepositorySource(profileAdder -> profileAdder.accept(pack));
            }
        } catch (Exception e) {
            // Failures are only printed, so loading continues without the pack.
            e.printStackTrace();
        }
    }
}
