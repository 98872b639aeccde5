// Stand-in: the game's fishing rod.
package net.minecraft.world.item;

public class FishingRodItem extends Item {}
