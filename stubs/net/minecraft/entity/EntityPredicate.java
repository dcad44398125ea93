// Stand-in for Minecraft's EntityPredicate: refuses an unseen target unless the sight test was skipped.
package net.minecraft.entity;

public class EntityPredicate {

    public static final EntityPredicate field_221016_a = new EntityPredicate();

    private boolean skipSight;

    public EntityPredicate func_221014_c() {
        skipSight = true;
        return this;
    }

    /**
     * Checks sight only; Minecraft's also checks range, team and attackability.
     */
    public boolean func_221015_a(LivingEntity attacker, LivingEntity target) {
        return skipSight || attacker.func_70685_l(target);
    }
}
