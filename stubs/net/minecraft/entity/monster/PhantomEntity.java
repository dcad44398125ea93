// Stand-in for Minecraft's PhantomEntity: its attack target.
package net.minecraft.entity.monster;

import net.minecraft.entity.LivingEntity;

public class PhantomEntity extends LivingEntity {

    private LivingEntity target;

    /**
     * Only stores the target; Forge's game version also fires LivingSetAttackTargetEvent.
     */
    public void func_70624_b(LivingEntity target) {
        this.target = target;
    }

    public LivingEntity func_70638_az() {
        return target;
    }
}
