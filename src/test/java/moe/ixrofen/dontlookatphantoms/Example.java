package moe.ixrofen.dontlookatphantoms;

import net.minecraft.entity.EntityPredicate;
import net.minecraft.entity.monster.PhantomEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.math.vector.Vector3d;

/**
 * The start, doing the host's part: it constructs the mod as Forge's loader does, then makes the
 * calls that the patched phantom goals make.
 */
public class Example {

    public static void main(String[] args) {
        // The game logs at INFO.
        System.setProperty("org.apache.logging.log4j.level", "INFO");
        // This must come before any helper call, because constructing the mod loads the config
        // those calls read.
        new DontLookAtPhantoms();

        // A phantom 20 blocks above three players: one looks up at it, one looks away, and one
        // looks up with its view blocked.
        PhantomEntity phantom = new PhantomEntity();
        // The phantom's eye height stays 0, so each player's eye at 1.62 sits 18.38 blocks
        // straight below the phantom's eye.
        phantom.y = 20;
        PlayerEntity aiming = player(new Vector3d(0, 1, 0));
        PlayerEntity away = player(new Vector3d(1, 0, 0));
        PlayerEntity blocked = player(new Vector3d(0, 1, 0));
        blocked.sightBlocked = true;

        System.out.println("Takes the player looking at it: " + takes(phantom, aiming));
        System.out.println("Takes the player looking away: " + takes(phantom, away));
        System.out.println("Takes the player whose view is blocked: " + takes(phantom, blocked));

        phantom.func_70624_b(aiming);
        // With the default keepTargetWithoutLineOfSight = true, this prints true.
        phantom.sightBlocked = true;
        System.out.println("Keeps a target it cannot see: "
                + phantom.func_213344_a(phantom.func_70638_az(), PhantomLookHelper.retentionPredicate()));

        // keepTargetAfterSwoop defaults to true, so the target survives and this prints true.
        PhantomLookHelper.onSwoopEnd(phantom);
        System.out.println("Keeps its target after a swoop: " + (phantom.func_70638_az() != null));
    }

    /** What the patched AttackPlayerGoal asks of each player it finds. */
    private static boolean takes(PhantomEntity phantom, PlayerEntity player) {
        return phantom.func_213344_a(player, EntityPredicate.field_221016_a) && PhantomLookHelper.isLookingAt(phantom, player);
    }

    private static PlayerEntity player(Vector3d look) {
        PlayerEntity player = new PlayerEntity();
        player.eyeHeight = 1.62;
        player.look = look;
        return player;
    }
}
