// Stand-in: the game's player.
package net.minecraft.world.entity.player;

import net.minecraft.world.item.*;

public class Player extends net.minecraft.world.entity.LivingEntity {
    /**
     * Starts as a plain Item stack; the game's player starts with the empty stack.
     */
    public ItemStack offhand = new ItemStack(new Item());
    public float attackAnim;

    public ItemStack getOffhandItem() { return offhand; }
}
