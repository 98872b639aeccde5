/*
 * Before each configured feature is placed, sometimes adds a single red or brown mushroom near the
 * feature's origin when that origin is underground. It acts only when ModCompatibility reports a
 * local server. It draws from the RandomSource passed to place, so the values the feature itself
 * later draws are shifted.
 */
package sydarex.bugfixes.bugfixesmod.mixin;

import sydarex.bugfixes.bugfixesmod.ModCompatibility;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.chunk.ChunkGenerator;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(ConfiguredFeature.class)
public class MC244162 {
    @Inject(method = "place", at = @At("HEAD"))
    private void addMushroomsInCaves(WorldGenLevel level, ChunkGenerator chunkGenerator,
                                     RandomSource random, BlockPos pos,
                                     CallbackInfoReturnable<Boolean> cir) {

        if (!ModCompatibility.shouldApplyServerFix()) {
            return;
        }

        // Needs a Y below 50 and no view of the sky. For example, Y 30 under rock qualifies, while
        // Y 60 never does.
        if (pos.getY() < 50 && !level.canSeeSky(pos)) {
            // 15% chance to place mushroom
            if (random.nextInt(100) < 15) {
                // X and Z offsets are -1, 0 or 1 and the Y offset is 0 or 1, so the target lies in
                // a 3x2x3 box at or one above the origin's level.
                BlockPos mushroomPos = pos.offset(
                        random.nextInt(3) - 1,
                        random.nextInt(2),
                        random.nextInt(3) - 1
                );

                // Place if space available
                if (level.getBlockState(mushroomPos).isAir() &&
                        level.getBlockState(mushroomPos.below()).isSolid()) {

                    boolean isRed = random.nextBoolean();
                    // Flag 2 sends the change to clients without triggering neighbour block
                    // updates.
                    level.setBlock(mushroomPos,
                            isRed ? Blocks.RED_MUSHROOM.defaultBlockState()
                                    : Blocks.BROWN_MUSHROOM.defaultBlockState(),
                            2);
                }
            }
        }
    }
}
