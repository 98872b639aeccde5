/*
 * Changes the hand position used to draw the fishing line, but only for the local player with a
 * fishing rod in the offhand. While the swing value is 0.1 or less, the vanilla position is
 * cached. Above that, the cached position replaces the returned one, so the line stays at the last
 * low-swing position for the rest of the swing.
 */
package sydarex.bugfixes.bugfixesmod.mixin;

import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.entity.FishingHookRenderer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.FishingRodItem;
import net.minecraft.world.phys.Vec3;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(FishingHookRenderer.class)
public class FishingRodFixMixin {
    /**
     * Static, so all renderer instances share one cached position. It stays null until a low-swing
     * frame is seen, and until then the vanilla result is kept.
     */
    @Unique
    private static Vec3 bugFixes$cachedLeftHandPos = null;

    @Inject(method = "getPlayerHandPos", at = @At("RETURN"), cancellable = true)
    private void fixHandPos(Player owner, float swing, float partialTicks, CallbackInfoReturnable<Vec3> cir) {

        Minecraft client = Minecraft.getInstance();
        LocalPlayer player = client.player;

        // Hooks owned by other players keep their vanilla positions.
        if (player == null || owner != player) {
            return;
        }

        Vec3 original = cir.getReturnValue();
        boolean isFishingRodInLeftHand = player.getOffhandItem().getItem() instanceof FishingRodItem;

        if (isFishingRodInLeftHand) {
            // For example, swing 0.5 returns the cached position, while swing 0.05 refreshes the
            // cache.
            if (swing > 0.1f) {
                if (bugFixes$cachedLeftHandPos != null) {
                    cir.setReturnValue(bugFixes$cachedLeftHandPos);
                }
            }
            else {
                bugFixes$cachedLeftHandPos = original;
            }
        }
    }
}
