// Stand-in for Mixin's @ModifyConstant: the members this mod uses.
package org.spongepowered.asm.mixin.injection;

public @interface ModifyConstant {
    String[] method();

    Constant[] constant();
}
