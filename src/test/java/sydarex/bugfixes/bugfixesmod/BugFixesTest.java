/*
 * Runs the stubbed game's main class once, capturing what it prints, and has each test check one
 * printed line against the mod's expected result. Most tests then replay a case the mod must leave
 * alone, such as a remote server, a far target, a paused tick or another player's swing.
 */
package sydarex.bugfixes.bugfixesmod;

import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import net.minecraft.client.Minecraft;
import net.minecraft.client.main.Main;
import net.minecraft.client.renderer.entity.FishingHookRenderer;
import net.minecraft.client.resources.sounds.SoundInstance;
import net.minecraft.world.entity.monster.Witch;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.*;
import org.junit.jupiter.api.*;

class BugFixesTest {
    /**
     * Shared by all tests; entry i is the i-th line Main prints, in the order Main runs its jobs.
     */
    static String[] lines;
    final Minecraft client = Minecraft.getInstance();

    // The game's main class, through the loader, plays each job once.
    @BeforeAll
    static void playEachJob() throws Exception {
        var out = new ByteArrayOutputStream();
        var stdout = System.out;
        System.setOut(new PrintStream(out));
        Main.main(null);
        System.setOut(stdout);
        lines = out.toString().split("\n");
    }

    @Test
    void clientTickTracksOwnServer() {
        assertEquals("own server, server fixes on: true", lines[0]);
        client.isLocalServer = false;
        client.tick();
        assertFalse(ModCompatibility.shouldApplyServerFix());
        // client is the shared singleton, so the own-server state is put back for any later tick.
        client.isLocalServer = true;
        client.tick();
    }

    @Test
    void witchAimsLevelOnlyAtNearTarget() {
        assertTrue(lines[1].endsWith("Vec3[x=1.0, y=1.7, z=0.0]"));
        Witch witch = new Witch();
        client.player.x = 10;
        witch.performRangedAttack(client.player, 1);
        // Setting x=10 leaves y at 2 from Main, so dy = 2 + 1.62 - 1.1 = 2.52, plus the distance
        // 10 × 0.2 = 2; a far target keeps the upward lead.
        assertEquals(2.52 + 2, witch.thrown.y(), 1e-9);
    }

    @Test
    void mushroomsGrowOnDarkCaveFloor() {
        assertTrue(lines[2].contains("_mushroom"));
    }

    @Test
    void loopingSoundComesBackOnUnpausedTickAfterReload() {
        assertTrue(lines[3].endsWith("rain true, click false"));
        var engine = client.getSoundManager().soundEngine;
        SoundInstance loop = new SoundInstance("rain", true);
        engine.play(loop);
        engine.reload();
        // A paused tick must not restart the loop; in Main, an unpaused tick brings rain back.
        engine.tick(true);
        assertFalse(engine.isActive(loop));
    }

    @Test
    void ownOffHandLineAnchorHeldDuringSwing() {
        assertTrue(lines[4].endsWith("rest Vec3[x=0.65, y=3.17, z=0.0], in a swing Vec3[x=0.65, y=3.17, z=0.0]"));
        Player other = new Player();
        // other holds the same rod but is not the local player, so its anchor must still drop and
        // shift with the swing.
        other.offhand = client.player.offhand;
        var renderer = new FishingHookRenderer();
        var rest = renderer.render(other, 1);
        other.attackAnim = 1;
        assertNotEquals(rest, renderer.render(other, 1));
    }

    @Test
    void soundsPackRegisteredForClientResourcesOnly() {
        assertEquals("packs for CLIENT_RESOURCES: [builtin/sounds.json Component[text=Sounds.json]]", lines[5]);
        assertEquals("packs for SERVER_DATA: []", lines[6]);
    }
}
