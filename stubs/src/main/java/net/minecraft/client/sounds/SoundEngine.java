// Stand-in: the game's sound engine.
package net.minecraft.client.sounds;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.resources.sounds.SoundInstance;

public class SoundEngine {
    private final Map<SoundInstance, Object> instanceToChannel = new HashMap<>();

    public void play(SoundInstance sound) { instanceToChannel.put(sound, new Object()); }
    public boolean isActive(SoundInstance sound) { return instanceToChannel.containsKey(sound); }
    public void reload() { instanceToChannel.clear(); }
    /**
     * Empty here; the game's engine updates its playing sounds on each tick.
     */
    public void tick(boolean paused) {}
}
