package moe.ixrofen.dontlookatphantoms;

import net.minecraft.entity.EntityPredicate;
import net.minecraft.entity.monster.PhantomEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.math.vector.Vector3d;

/**
 * Policy for phantom targeting.
 *
 * <p>Every value here is live-read from {@link PhantomConfig}.
 */
public class PhantomLookHelper {

    /**
     * Built once and shared, so retentionPredicate hands out the same instance on every call and
     * callers must not change it.
     */
    private static final EntityPredicate STICKY = new EntityPredicate().func_221014_c();

    /** Poll interval, in ticks. */
    public static int aggroCheckInterval() {
        return PhantomConfig.aggroCheckInterval();
    }

    /** Retention predicate: strict (the vanilla default) or endermen-style. */
    public static EntityPredicate retentionPredicate() {
        // Read on each call, so a config reload takes effect on the next check without a restart.
        return PhantomConfig.keepTargetWithoutLineOfSight() ? STICKY : EntityPredicate.field_221016_a;
    }

    /** Entity-search range, in blocks - applied to both the grow box and the predicate. */
    public static double aggroRangeBlocks() {
        return PhantomConfig.aggroRangeBlocks();
    }

    /** Clears the target after a swoop; a no-op when the swoop cycle is kept. */
    public static void onSwoopEnd(PhantomEntity phantom) {
        if (!PhantomConfig.keepTargetAfterSwoop()) {
            // Passing null drops the current target; the phantom must then acquire again through a
            // look check.
            phantom.func_70624_b(null);
        }
    }

    /**
     * Returns true when the given player is looking at (and can see) the given
     * phantom, within the configured tolerance. Distance-scaled; see
     * {@link PhantomConfig#lookTolerance()}.
     */
    public static boolean isLookingAt(PhantomEntity phantom, PlayerEntity player) {
        // Normalised so the dot product with the unit direction below is the cosine of the angle
        // between them.
        Vector3d look = player.func_70676_i(1.0f).func_72432_b();
        Vector3d toTarget = new Vector3d(
                phantom.func_226277_ct_() - player.func_226277_ct_(),
                phantom.func_226280_cw_() - player.func_226280_cw_(),
                phantom.func_226281_cx_() - player.func_226281_cx_()
        );

        double distance = toTarget.func_72433_c();
        // Below this distance the direction vector cannot be normalised reliably, so the angle
        // test is skipped.
        if (distance < 1.0E-4) {
            // Directly on top of it, no usable direction - count it as looking.
            return true;
        }

        // The threshold loosens as distance grows: at d = 20 with t = 0.08 the cosine only needs
        // to exceed 0.996.
        if (look.func_72430_b(toTarget.func_72432_b()) > 1.0D - PhantomConfig.lookTolerance() / distance) {
            // The cheap angle test runs first, so the costlier line-of-sight check only happens
            // for players already aiming close enough.
            return player.func_70685_l(phantom);
        }
        return false;
    }
}
