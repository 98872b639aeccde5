// Stand-in: the game's main class, playing the game's part once for each of the mod's jobs.
package net.minecraft.client.main;

import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.entity.FishingHookRenderer;
import net.minecraft.client.resources.sounds.SoundInstance;
import net.minecraft.core.BlockPos;
import net.minecraft.server.packs.PackType;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.monster.Witch;
import net.minecraft.world.item.*;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.chunk.ChunkGenerator;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraftforge.event.AddPackFindersEvent;

public class Main {
    /**
     * Unlike the game's main class, which parses args and launches the client, this one ignores
     * args and scripts one case per job, printing the results in the order the test reads them.
     */
    public static void main(String[] args) throws Exception {
        var out = System.out;
        Minecraft client = Minecraft.getInstance();
        client.isLocalServer = true;
        client.player = new LocalPlayer();
        client.level = new Object();
        client.tick();
        out.println("own server, server fixes on: " + Class.forName(
                "sydarex.bugfixes.bugfixesmod.ModCompatibility").getMethod("shouldApplyServerFix").invoke(null));

        Witch witch = new Witch();
        client.player.x = 1;
        client.player.y = 2;
        witch.performRangedAttack(client.player, 1);
        out.println("witch throws at the player 1 off, 2 up: " + witch.thrown);

        WorldGenLevel cave = new WorldGenLevel();
        var stone = Blocks.STONE.defaultBlockState();
        for (int i = 0; i < 48; i++) {
            cave.setBlock(new BlockPos(i / 3, 48, i % 3 - 1), stone, 2);
            cave.setBlock(new BlockPos(i / 3, 60, 0), stone, 2);
        }
        RandomSource random = new RandomSource(4);
        for (int x = 0; x < 16; x++) new ConfiguredFeature().place(cave, new ChunkGenerator(), random, new BlockPos(x, 49, 0));
        cave.blocks.values().removeIf(state -> state.isSolid());
        out.println("features on a dark cave floor grew " + cave.blocks);

        var engine = client.getSoundManager().soundEngine;
        SoundInstance rain = new SoundInstance("rain", true), click = new SoundInstance("click", false);
        engine.play(rain);
        engine.play(click);
        engine.reload();
        engine.tick(false);
        out.println("playing after a reload and a tick: rain " + engine.isActive(rain) + ", click " + engine.isActive(click));

        var renderer = new FishingHookRenderer();
        client.player.offhand = new ItemStack(new FishingRodItem());
        var still = renderer.render(client.player, 1);
        client.player.attackAnim = 1;
        out.println("off-hand line anchor at rest " + still + ", in a swing " + renderer.render(client.player, 1));

        for (PackType type : PackType.values()) {
            var event = new AddPackFindersEvent(type);
            Class.forName("sydarex.bugfixes.bugfixesmod.ResourcePackManager")
                    .getMethod("registerResourcePacks", AddPackFindersEvent.class).invoke(null, event);
            out.println("packs for " + type + ": " + event.packs().stream().map(pack -> pack.id() + " " + pack.title()).toList());
        }
    }
}
