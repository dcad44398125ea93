/*
 * Tests PhantomLookHelper with stub entities. It checks eye contact as an aim that must land
 * within a disc that widens with distance. It also checks how config flags decide whether a
 * phantom keeps an unseen target or keeps its target after a swoop. Each test reloads the config
 * through PhantomConfigTest.load, so the helper reads flags from the file written just before.
 */
package moe.ixrofen.dontlookatphantoms;

import static moe.ixrofen.dontlookatphantoms.PhantomConfigTest.load;
import static moe.ixrofen.dontlookatphantoms.PhantomLookHelper.*;
import static org.junit.jupiter.api.Assertions.*;

import java.io.IOException;
import net.minecraft.entity.monster.PhantomEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.math.vector.Vector3d;
import org.junit.jupiter.api.Test;

class PhantomLookHelperTest {

    /**
     * JUnit builds a new instance per test, so each test starts with a phantom at the origin with
     * zero eye height.
     */
    private final PhantomEntity phantom = new PhantomEntity();

    /** A player at the origin, looking along (x, y, z). */
    private static PlayerEntity player(double x, double y, double z) {
        PlayerEntity player = new PlayerEntity();
        player.look = new Vector3d(x, y, z);
        return player;
    }

    @Test
    void eyeContactNeedsAnAimInsideTheDistanceScaledDisc() throws IOException {
        // An empty file gives every default, including the 0.08 tolerance used in the disc sums
        // below.
        load("");
        // Phantom and player share the origin, and contact is expected even though the player
        // looks away along -z.
        assertTrue(isLookingAt(phantom, player(0, 0, -1)), "on top of it");
        phantom.z = 10;
        phantom.eyeHeight = 0.5;
        // The phantom's eye is at (0, 0.5, 10), and the player, with its eye at the origin, looks
        // straight along that offset.
        assertTrue(isLookingAt(phantom, player(0, 0.5, 10)));
        // The phantom is ahead along +z while the player looks along -z.
        assertFalse(isLookingAt(phantom, player(0, 0, -1)));
        PlayerEntity blocked = player(0, 0.5, 10);
        blocked.sightBlocked = true;
        // The aim is exact but the player's sight is blocked, so contact also requires line of
        // sight.
        assertFalse(isLookingAt(phantom, blocked));

        // 1.5 blocks wide of the eye point: outside the disc's sqrt(2 * 0.08 * 10) = 1.26 blocks,
        // inside its sqrt(2 * 0.08 * 40) = 2.53 blocks at 40.
        assertFalse(isLookingAt(phantom, player(1.5, 0.5, 10)));
        phantom.z = 40;
        assertTrue(isLookingAt(phantom, player(1.5, 0.5, 40)));
    }

    @Test
    void targetOutOfSightIsKeptOnlyWhenConfigured() throws IOException {
        PlayerEntity target = player(0, 0, 1);
        // Only the phantom's sight is blocked, so the stub default predicate would refuse this
        // target.
        phantom.sightBlocked = true;
        load("[Targeting]\nkeepTargetWithoutLineOfSight = true\n");
        assertTrue(phantom.func_213344_a(target, retentionPredicate()));
        load("[Targeting]\nkeepTargetWithoutLineOfSight = false\n");
        assertFalse(phantom.func_213344_a(target, retentionPredicate()));
    }

    @Test
    void swoopEndClearsTheTargetOnlyWhenConfigured() throws IOException {
        PlayerEntity target = player(0, 0, 1);
        phantom.func_70624_b(target);
        load("[Targeting]\nkeepTargetAfterSwoop = true\n");
        // The target survives with the flag true. After reloading with false, the same call clears
        // it to null.
        onSwoopEnd(phantom);
        assertSame(target, phantom.func_70638_az());
        load("[Targeting]\nkeepTargetAfterSwoop = false\n");
        onSwoopEnd(phantom);
        assertNull(phantom.func_70638_az());
    }
}
