/*
 * Holds one static flag that checkServer recomputes on each client tick and that the
 * world-generation and witch mixins read.
 */
package sydarex.bugfixes.bugfixesmod;

import net.minecraft.client.Minecraft;

public class ModCompatibility {
    /**
     * Starts false, so shouldApplyServerFix returns false until the first tick runs checkServer.
     */
    private static boolean isOnOwnServer = false;

    public static void checkServer() {
        Minecraft client = Minecraft.getInstance();

        if (client.isLocalServer()) {
            isOnOwnServer = true;
        }
        else {
            isOnOwnServer = false;
        }
    }

    public static boolean shouldApplyServerFix() {
        return isOnOwnServer;
    }
}
