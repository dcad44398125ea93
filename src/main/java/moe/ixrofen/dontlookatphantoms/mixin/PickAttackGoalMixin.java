/*
 * Makes PickAttackGoal use the helper's retention predicate when it checks the current target, so
 * the keep-target rule matches AttackPlayerGoal's.
 */
package moe.ixrofen.dontlookatphantoms.mixin;

import moe.ixrofen.dontlookatphantoms.PhantomLookHelper;
import net.minecraft.entity.EntityPredicate;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

/**
 * Keeping a target while picking the next attack (shouldExecute).
 */
@Mixin(targets = "net.minecraft.entity.monster.PhantomEntity$PickAttackGoal")
public abstract class PickAttackGoalMixin {

    /**
     * Per the look helper test, this predicate keeps an unseen target only when
     * keepTargetWithoutLineOfSight is true.
     */
    @Redirect(method = "func_75250_a", at = @At(value = "FIELD",
            target = "Lnet/minecraft/entity/EntityPredicate;field_221016_a:Lnet/minecraft/entity/EntityPredicate;"))
    private EntityPredicate retentionPredicate() {
        return PhantomLookHelper.retentionPredicate();
    }
}
