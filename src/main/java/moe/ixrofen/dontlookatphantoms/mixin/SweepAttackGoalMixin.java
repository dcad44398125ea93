/*
 * Passes the end of a swoop to PhantomLookHelper.onSwoopEnd instead of vanilla's target-setting
 * call in resetTask.
 */
package moe.ixrofen.dontlookatphantoms.mixin;

import moe.ixrofen.dontlookatphantoms.PhantomLookHelper;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.monster.PhantomEntity;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

/**
 * The end of a swoop (resetTask).
 */
@Mixin(targets = "net.minecraft.entity.monster.PhantomEntity$SweepAttackGoal")
public abstract class SweepAttackGoalMixin {

    @Redirect(method = "func_75251_c", at = @At(value = "INVOKE",
            target = "Lnet/minecraft/entity/monster/PhantomEntity;func_70624_b(Lnet/minecraft/entity/LivingEntity;)V"))
    private void onSwoopEnd(PhantomEntity phantom, LivingEntity target) {
        PhantomLookHelper.onSwoopEnd(phantom);
    }
}
