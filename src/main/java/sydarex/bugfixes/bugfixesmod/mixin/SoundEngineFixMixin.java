/*
 * Re-plays looping sounds after the sound engine reloads. At the start of reload, every looping
 * instance mapped to a channel is copied into a static list, and both the start and the end of
 * reload set needsRestore. The next unpaused tick clears the flag. If a player and level exist, it
 * queues playback of the saved sounds on the client thread and then empties the list.
 */
package sydarex.bugfixes.bugfixesmod.mixin;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.client.resources.sounds.SoundInstance;
import net.minecraft.client.sounds.SoundEngine;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(SoundEngine.class)
public class SoundEngineFixMixin {
    @Shadow
    private Map<SoundInstance, Object> instanceToChannel;

    /**
     * Static, so the list and flags are shared by every SoundEngine instance.
     */
    @Unique private static List<SoundInstance> savedLoopingSounds = new ArrayList<>();
    @Unique private static boolean needsRestore = false;
    @Unique private static int delay = 0;

    @Inject(method = "reload", at = @At("HEAD"))
    private void onReloadStart(CallbackInfo ci) {
        // Cleared first so that sounds saved by an earlier reload are not replayed.
        savedLoopingSounds.clear();

        for (SoundInstance sound : this.instanceToChannel.keySet()) {
            if (sound.isLooping()) {
                savedLoopingSounds.add(sound);
            }
        }

        needsRestore = true;
        delay = 0;
    }

    @Inject(method = "reload", at = @At("RETURN"))
    private void onReloadComplete(CallbackInfo ci) {
        needsRestore = true;
        delay = 0;
    }

    @Inject(method = "tick", at = @At("HEAD"))
    private void onTick(boolean paused, CallbackInfo ci) {
        if (!needsRestore) return;
        // Paused ticks leave the flag set, so restoring waits until the game resumes.
        if (paused) return;

        delay++;
        if (delay < 0) return;

        // The flag is cleared before the player check, so with no player or level the restore is
        // dropped and the list waits for the next reload to clear it.
        needsRestore = false;

        Minecraft client = Minecraft.getInstance();
        if (client.player == null || client.level == null) return;

        client.execute(() -> {
            for (SoundInstance sound : savedLoopingSounds) {
                try { client.getSoundManager().play(sound); }
                catch (Exception e) {}
            }
            savedLoopingSounds.clear();
        });
    }
}
