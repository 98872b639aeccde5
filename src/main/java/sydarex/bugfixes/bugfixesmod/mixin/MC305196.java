/*
 * When the local-server flag is set, replaces the second double local stored in the witch's ranged
 * attack with a direct height difference for targets closer than 4 blocks.
 */
package sydarex.bugfixes.bugfixesmod.mixin;

import sydarex.bugfixes.bugfixesmod.ModCompatibility;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.monster.Witch;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.ModifyVariable;

@Mixin(Witch.class)
public class MC305196 {
    @ModifyVariable(method = "performRangedAttack", at = @At("STORE"), ordinal = 1)
    private double fixVerticalAiming(double original, LivingEntity target) {
        if (!ModCompatibility.shouldApplyServerFix()) {
            return original;
        }

        Witch witch = (Witch) (Object) this;
        double distance = witch.distanceToSqr(target);

        // distanceToSqr is squared, so 16 means within 4 blocks. For example, a target 3 blocks up
        // gives 2.5.
        if (distance < 16) {
            return target.getY() - witch.getY() - 0.5;
        }

        return original;
    }
}
