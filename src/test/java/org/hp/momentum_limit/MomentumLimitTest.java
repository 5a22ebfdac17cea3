/*
 * Checks the momentum cap end to end. Each test writes a common TOML config into a temporary game
 * directory and starts a grounded player through GameLauncher. It then steps the player by 0.3
 * along x and asserts the speed that the config or the MAX_MOMENTUM attribute leaves.
 */
package org.hp.momentum_limit;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.file.Files;
import java.nio.file.Path;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec3;
import net.neoforged.fml.loading.GameLauncher;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class MomentumLimitTest {
    @TempDir
    Path gameDir;

    Player start(String config) throws Exception {
        Files.createDirectories(gameDir.resolve("config"));
        Files.writeString(gameDir.resolve("config/momentum_limit-common.toml"), config);
        return GameLauncher.start(gameDir);
    }

    /**
     * From rest, one call gives 0.3 and an uncapped second call gives 0.6.
     */
    static double walk(Player player) throws Exception {
        player.moveRelative(1.0F, new Vec3(0.3, 0, 0));
        return player.getDeltaMovement().x;
    }

    @Test
    void configCapsWalkingUnlessDisabled() throws Exception {
        Player player = start("maxMomentum = 0.5");
        walk(player);
        // The second step would reach 0.6 and is expected to be held at 0.5.
        assertEquals(0.5, walk(player), 1e-9);
        player = start("enabled = false\nmaxMomentum = 0.5");
        walk(player);
        assertEquals(0.6, walk(player), 1e-9);
    }

    @Test
    void attributeCapsWithConfigOffKeepsFasterSpeedAndSparesFlight() throws Exception {
        Player player = start("enabled = false");
        player.getAttribute(Momentum_limit.MAX_MOMENTUM).setBaseValue(0.5);
        walk(player);
        assertEquals(0.5, walk(player), 1e-9);
        // A step from 0.8 would reach 1.1; the speed already above the cap is expected to stay at
        // 0.8, not be cut to 0.5.
        player.setDeltaMovement(new Vec3(0.8, 0, 0));
        assertEquals(0.8, walk(player), 1e-9);
        player.getAbilities().flying = true;
        assertEquals(1.1, walk(player), 1e-9);
    }
}
