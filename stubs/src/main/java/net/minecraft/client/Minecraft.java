// Stand-in: the game's client.
package net.minecraft.client;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.sounds.SoundManager;

public class Minecraft {
    private static final Minecraft instance = new Minecraft();
    private final SoundManager soundManager = new SoundManager();
    public LocalPlayer player;
    public Object level;
    public boolean isLocalServer;

    public static Minecraft getInstance() { return instance; }
    public boolean isLocalServer() { return isLocalServer; }
    public SoundManager getSoundManager() { return soundManager; }
    // Runs at once: the host is the client thread.
    public void execute(Runnable task) { task.run(); }
    // Fabric API fires START_CLIENT_TICK as a tick starts.
    public void tick() { ClientTickEvents.START_CLIENT_TICK.forEach(listener -> listener.onStartTick(this)); }
}
