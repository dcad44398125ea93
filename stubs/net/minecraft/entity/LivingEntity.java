// Stand-in for Minecraft's LivingEntity: sightBlocked decides line of sight; canAttack asks the predicate.
package net.minecraft.entity;

public class LivingEntity extends Entity {

    public boolean sightBlocked;

    /**
     * A flag here, where Minecraft ray traces between the eyes.
     */
    public boolean func_70685_l(Entity entity) {
        return !sightBlocked;
    }

    public boolean func_213344_a(LivingEntity target, EntityPredicate predicate) {
        return predicate.func_221015_a(this, target);
    }
}
