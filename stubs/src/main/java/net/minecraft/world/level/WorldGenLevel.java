// Stand-in: the game's world generation level.
package net.minecraft.world.level;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;

public class WorldGenLevel {
    public final Map<BlockPos, BlockState> blocks = new HashMap<>();

    public BlockState getBlockState(BlockPos pos) { return blocks.getOrDefault(pos, Blocks.AIR.defaultBlockState()); }
    /**
     * Ignores flags and always returns true; the game's can return false.
     */
    public boolean setBlock(BlockPos pos, BlockState state, int flags) { blocks.put(pos, state); return true; }
    public boolean canSeeSky(BlockPos pos) {
        return blocks.keySet().stream().noneMatch(block -> block.x() == pos.x() && block.z() == pos.z()
                && block.y() > pos.y() && !getBlockState(block).isAir());
    }
}
