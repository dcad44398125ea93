// Stand-in for Minecraft's PlayerEntity: where the player looks.
package net.minecraft.entity.player;

import net.minecraft.entity.LivingEntity;
import net.minecraft.util.math.vector.Vector3d;

public class PlayerEntity extends LivingEntity {

    public Vector3d look;

    /**
     * Returns look as set, not normalised; Minecraft's is a unit vector.
     */
    public Vector3d func_70676_i(float partialTicks) {
        return look;
    }
}
