/*
 * Defines five targeting settings as one Forge config spec, built in a static block under a single
 * Targeting section, and exposes each through a static getter. Each getter returns the configured
 * value once the spec is loaded, and the matching DEFAULT_ constant before that or when reading
 * fails. Callers can therefore query it at any time without ordering their calls against config
 * loading.
 */
package moe.ixrofen.dontlookatphantoms;

import net.minecraftforge.common.ForgeConfigSpec;

/**
 * Config for the phantom targeting patch.
 */
public class PhantomConfig {

    // --- Defaults ------------------------------------------------------------

    public static final int DEFAULT_INTERVAL = 5;

    /**
     * A dot-product threshold, so the tolerance in blocks grows with distance:
     * the on-screen aim circle has radius {@code sqrt(2 * LOOK_TOLERANCE * distance)}.
     */
    public static final double DEFAULT_TOLERANCE = 0.08;

    /**
     * Default for keepTargetWithoutLineOfSight: true keeps a target after sight breaks.
     */
    public static final boolean DEFAULT_KEEP_WITHOUT_LOS = true;

    /**
     * Default for keepTargetAfterSwoop: true skips clearing the target when a swoop ends.
     */
    public static final boolean DEFAULT_KEEP_AFTER_SWOOP = true;

    /**
     * Replaces the 64-block entity-search reach, for both the grow box and the
     * predicate distance, see {@link #aggroRangeBlocks()}.
     */
    public static final double DEFAULT_RANGE = 256.0;

    // --- Values --------------------------------------------------------------

    public static final ForgeConfigSpec SPEC;

    /**
     * Handles bound into SPEC by the static block below; they are read only through the getters,
     * which guard each get with isLoaded.
     */
    private static final ForgeConfigSpec.IntValue AGGRO_INTERVAL;
    private static final ForgeConfigSpec.DoubleValue LOOK_TOLERANCE;
    private static final ForgeConfigSpec.BooleanValue KEEP_WITHOUT_LOS;
    private static final ForgeConfigSpec.BooleanValue KEEP_AFTER_SWOOP;
    private static final ForgeConfigSpec.DoubleValue AGGRO_RANGE;

    static {
        // Every define between push and pop lands in the Targeting section, so the keys appear as
        // Targeting.aggroCheckIntervalTicks and so on in the TOML.
        ForgeConfigSpec.Builder b = new ForgeConfigSpec.Builder();
        b.push("Targeting");

        // The range of 1 to 200 ticks keeps the poll interval from ever being zero; the default of
        // 5 polls twelve times as often as vanilla's 60.
        AGGRO_INTERVAL = b.comment(
                "How often (in ticks) a phantom checks whether anyone is looking at it.",
                "Vanilla phantoms only run this check every 60 ticks (3 seconds), which is why",
                "eye contact used to take so long to register - you had to be on target at the",
                "exact instant of the poll. Endermen check every single tick. 5 ticks = 0.25s.")
                .defineInRange("aggroCheckIntervalTicks", DEFAULT_INTERVAL, 1, 200);

        // Worked example at the default 0.08: the aim disc is sqrt(2 * 0.08 * 10) ≈ 1.26 blocks at
        // 10 blocks away and sqrt(16) = 4 blocks at 100, versus about 0.71 and 2.24 at vanilla's
        // 0.025.
        LOOK_TOLERANCE = b.comment(
                "How precisely you must be aiming at the phantom for it to count as eye contact.",
                "This is the same constant vanilla uses for enderman staring, where it is 0.025.",
                "The check is against the phantom's eye POINT, not its hitbox, and the tolerance",
                "scales with distance: the on-screen aim disc has radius sqrt(2 * value * distance)",
                "blocks. At 0.025 that is only ~0.7 blocks at 10m - fine for a stationary enderman,",
                "very fiddly for a phantom banking across the sky. Higher = more forgiving.")
                .defineInRange("lookTolerance", DEFAULT_TOLERANCE, 0.001, 1.0);

        KEEP_WITHOUT_LOS = b.comment(
                "Keep the target when line of sight breaks, instead of dropping aggro instantly.",
                "Vanilla phantoms retain a target only while EntitySenses.canSee succeeds, so they",
                "lose interest the moment terrain gets between you - endermen deliberately skip",
                "that check, which is why their aggro sticks. true = behave like endermen.",
                "Set false if you would rather be able to break aggro by ducking behind cover.")
                .define("keepTargetWithoutLineOfSight", DEFAULT_KEEP_WITHOUT_LOS);

        KEEP_AFTER_SWOOP = b.comment(
                "Keep the target after a completed swoop, instead of forgetting it every pass.",
                "Vanilla SweepAttackGoal.resetTask calls setAttackTarget(null) once a swoop lands,",
                "then relies on the goal reacquiring you within 3 seconds on a plain line-of-sight",
                "check. With eye contact now required to acquire, that wipe means a phantom hits",
                "you once, banks away, and genuinely forgets you unless you happen to track it",
                "through the poll. true = the swoop cycle (circle -> dive -> circle) repeats",
                "against the same target, the way it looks like it should.")
                .define("keepTargetAfterSwoop", DEFAULT_KEEP_AFTER_SWOOP);

        AGGRO_RANGE = b.comment(
                "How far away (in blocks, same in every direction) a phantom can notice being",
                "looked at. Vanilla's real search box is NOT a uniform sphere: the candidate box",
                "is the phantom's own hitbox grown by only 16 blocks horizontally but 64",
                "vertically (AxisAlignedBB.grow(16, 64, 16)), further clipped to 64 blocks by the",
                "EntityPredicate distance check - so vanilla's true horizontal detection range is",
                "only ~16 blocks, not 64. This patch replaces both the box grow AND the predicate",
                "distance with this single value, making the range equal and uniform in every",
                "direction. Default 256 = 4x the old 64-block predicate cap (16x the old 16-block",
                "horizontal reality).")
                .defineInRange("aggroRangeBlocks", DEFAULT_RANGE, 1.0, 4096.0);

        // pop closes the section before build; build comes last, after every define, and produces
        // the spec that the handles above belong to.
        b.pop();
        SPEC = b.build();
    }

    // --- Config-less fallbacks ------------------------------------------------
    //
    // These degrade to the defaults rather than throw when the config is not
    // loaded.

    public static int aggroCheckInterval() {
        // isLoaded is false until Forge reads the file, so the default is returned then; catching
        // Throwable also turns any failure in get into the default rather than breaking the
        // caller.
        try {
            return SPEC.isLoaded() ? AGGRO_INTERVAL.get() : DEFAULT_INTERVAL;
        } catch (Throwable t) {
            return DEFAULT_INTERVAL;
        }
    }

    public static double lookTolerance() {
        try {
            // As a dot-product slack, 0.08 at 20 blocks means the cosine between the look vector
            // and the direction to the phantom must exceed 1 - 0.08 / 20 = 0.996.
            return SPEC.isLoaded() ? LOOK_TOLERANCE.get() : DEFAULT_TOLERANCE;
        } catch (Throwable t) {
            return DEFAULT_TOLERANCE;
        }
    }

    public static boolean keepTargetWithoutLineOfSight() {
        try {
            return SPEC.isLoaded() ? KEEP_WITHOUT_LOS.get() : DEFAULT_KEEP_WITHOUT_LOS;
        } catch (Throwable t) {
            return DEFAULT_KEEP_WITHOUT_LOS;
        }
    }

    public static boolean keepTargetAfterSwoop() {
        try {
            return SPEC.isLoaded() ? KEEP_AFTER_SWOOP.get() : DEFAULT_KEEP_AFTER_SWOOP;
        } catch (Throwable t) {
            return DEFAULT_KEEP_AFTER_SWOOP;
        }
    }

    public static double aggroRangeBlocks() {
        try {
            // One value for every axis: at 256, a phantom 200 blocks sideways or 200 straight up
            // is in reach, and one 300 blocks off is not.
            return SPEC.isLoaded() ? AGGRO_RANGE.get() : DEFAULT_RANGE;
        } catch (Throwable t) {
            return DEFAULT_RANGE;
        }
    }
}
