// Stand-in: the game's block state; a block here is its own default state.
package net.minecraft.world.level.block.state;

public record BlockState(String name, boolean isAir, boolean isSolid) {
    public BlockState defaultBlockState() { return this; }
}
