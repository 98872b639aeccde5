// Stand-in: the game's living entity.
package net.minecraft.world.entity;

public class LivingEntity {
    public double x, y, z;

    public double getY() { return y; }
    // A standing player's eye height.
    public double getEyeY() { return y + 1.62; }
    public double distanceToSqr(LivingEntity other) { return Math.pow(x - other.x, 2) + Math.pow(y - other.y, 2) + Math.pow(z - other.z, 2); }
}
