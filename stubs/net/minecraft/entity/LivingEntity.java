// Stand-in for Minecraft's LivingEntity (the game is not rebuilt here): line of sight is what
// sightBlocked says, and canAttack asks the predicate.
package net.minecraft.entity;

public class LivingEntity extends Entity {

    public boolean sightBlocked;

    public boolean func_70685_l(Entity entity) {
        return !sightBlocked;
    }

    public boolean func_213344_a(LivingEntity target, EntityPredicate predicate) {
        return predicate.func_221015_a(this, target);
    }
}
