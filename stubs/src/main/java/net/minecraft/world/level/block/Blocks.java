// Stand-in: the game's block list.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockState;

/**
 * The game's Blocks holds Block objects, not states.
 */
public class Blocks {
    public static final BlockState AIR = new BlockState("air", true, false);
    public static final BlockState STONE = new BlockState("stone", false, true);
    public static final BlockState RED_MUSHROOM = new BlockState("red_mushroom", false, false);
    public static final BlockState BROWN_MUSHROOM = new BlockState("brown_mushroom", false, false);
}
