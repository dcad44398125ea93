/*
 * Patches the phantom's AttackPlayerGoal so that finding and holding a target follows
 * PhantomLookHelper. In shouldExecute, the search interval and the search box sizes come from the
 * helper, and a candidate passes only when vanilla's canAttack check succeeds and the helper finds
 * the player looking at the phantom. shouldContinueExecuting judges the held target with the
 * helper's retention predicate instead of the default predicate.
 */
package moe.ixrofen.dontlookatphantoms.mixin;

import moe.ixrofen.dontlookatphantoms.PhantomLookHelper;
import net.minecraft.entity.EntityPredicate;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.monster.PhantomEntity;
import net.minecraft.entity.player.PlayerEntity;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Constant;
import org.spongepowered.asm.mixin.injection.ModifyConstant;
import org.spongepowered.asm.mixin.injection.Redirect;

/**
 * Acquiring (shouldExecute) and keeping (shouldContinueExecuting) a target.
 */
@Mixin(targets = "net.minecraft.entity.monster.PhantomEntity$AttackPlayerGoal")
public abstract class AttackPlayerGoalMixin {

    @ModifyConstant(method = "func_75250_a", constant = @Constant(intValue = 60))
    private int aggroCheckInterval(int vanilla) {
        // Replaces each int 60 in shouldExecute, the tick gap between player searches.
        return PhantomLookHelper.aggroCheckInterval();
    }

    /** The box grow (16, 64, 16) in shouldExecute and the predicate's 64-block distance in the constructor. */
    @ModifyConstant(method = {"<init>", "func_75250_a"},
            constant = {@Constant(doubleValue = 16.0D), @Constant(doubleValue = 64.0D)})
    private double aggroRangeBlocks(double vanilla) {
        // Both 16 and 64 get this one value, so the search box grows equally on all three axes.
        return PhantomLookHelper.aggroRangeBlocks();
    }

    @Redirect(method = "func_75250_a", at = @At(value = "INVOKE", target = "Lnet/minecraft/entity/monster/PhantomEntity;"
            + "func_213344_a(Lnet/minecraft/entity/LivingEntity;Lnet/minecraft/entity/EntityPredicate;)Z"))
    private boolean canAttackAndIsLookingAt(PhantomEntity phantom, LivingEntity player, EntityPredicate predicate) {
        // The && short-circuits, so eye contact is tested only for players that pass canAttack.
        return phantom.func_213344_a(player, predicate) && PhantomLookHelper.isLookingAt(phantom, (PlayerEntity) player);
    }

    @Redirect(method = "func_75253_b", at = @At(value = "FIELD",
            target = "Lnet/minecraft/entity/EntityPredicate;field_221016_a:Lnet/minecraft/entity/EntityPredicate;"))
    private EntityPredicate retentionPredicate() {
        // Each read of the static default predicate in shouldContinueExecuting gets the helper's
        // predicate instead.
        return PhantomLookHelper.retentionPredicate();
    }
}
