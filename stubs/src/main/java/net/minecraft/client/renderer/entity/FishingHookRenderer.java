// Stand-in: the game's fishing hook renderer.
package net.minecraft.client.renderer.entity;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec3;

public class FishingHookRenderer {
    // Gives the line's anchor.
    public Vec3 render(Player owner, float partialTicks) { return getPlayerHandPos(owner, owner.attackAnim, partialTicks); }

    private Vec3 getPlayerHandPos(Player owner, float swing, float partialTicks) {
        // Fixed offsets from position and swing here, ignoring the player's facing and hand,
        // unlike the game.
        return new Vec3(owner.x - 0.35, owner.getEyeY() - 0.45 - swing, owner.z + swing);
    }
}
