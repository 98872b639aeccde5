// Stand-in: the game's chunk generator.
package net.minecraft.world.level.chunk;

public class ChunkGenerator {}
