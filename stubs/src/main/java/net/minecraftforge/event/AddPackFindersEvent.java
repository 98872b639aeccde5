// Stand-in: Forge's pack finders event; it keeps the packs added.
package net.minecraftforge.event;

import java.util.ArrayList;
import java.util.function.Consumer;

import net.minecraft.server.packs.PackType;
import net.minecraft.server.packs.repository.Pack;

public record AddPackFindersEvent(PackType getPackType, ArrayList<Pack> packs) {
    public AddPackFindersEvent(PackType packType) { this(packType, new ArrayList<>()); }

    public void addRepositorySource(Consumer<Consumer<Pack>> source) { source.accept(packs::add); }
}
