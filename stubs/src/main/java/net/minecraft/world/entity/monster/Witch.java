// Stand-in: the game's witch.
package net.minecraft.world.entity.monster;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.phys.Vec3;

public class Witch extends LivingEntity {
    public Vec3 thrown;

    /**
     * Only records the aim; the game's witch also throws a potion.
     */
    public void performRangedAttack(LivingEntity target, float power) {
        double dx = target.x - x;
        double dy = target.getEyeY() - 1.1 - y;
        double dz = target.z - z;
        double distance = Math.sqrt(dx * dx + dz * dz);
        thrown = new Vec3(dx, dy + distance * 0.2, dz);
    }
}
