/*
 * Registers a listener that refreshes the server flag in ModCompatibility at the start of every
 * client tick, before the tick runs.
 */
package sydarex.bugfixes.bugfixesmod;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;

public class BugFixesClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
        ClientTickEvents.START_CLIENT_TICK.register(client -> {
            ModCompatibility.checkServer();
        });
    }
}
