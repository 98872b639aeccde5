// Stand-in: the game's sound instance.
package net.minecraft.client.resources.sounds;

public record SoundInstance(String location, boolean isLooping) {}
