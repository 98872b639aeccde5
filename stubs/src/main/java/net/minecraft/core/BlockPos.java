// Stand-in: the game's block position.
package net.minecraft.core;

public record BlockPos(int x, int y, int z) {
    public int getY() { return y; }
    public BlockPos offset(int dx, int dy, int dz) { return new BlockPos(x + dx, y + dy, z + dz); }
    public BlockPos below() { return offset(0, -1, 0); }
}
