// Stand-in: Fabric API's client tick events.
package net.fabricmc.fabric.api.client.event.lifecycle.v1;

import net.minecraft.client.Minecraft;

public final class ClientTickEvents {
    public static final Event<StartTick> START_CLIENT_TICK = new Event<>();

    public interface StartTick {
        void onStartTick(Minecraft client);
    }

    /**
     * Fabric's Event is no list; it reaches its listeners through invoker().
     */
    public static class Event<T> extends java.util.ArrayList<T> {
        public void register(T listener) { add(listener); }
    }
}
