// Stand-in for Mixin's @Constant: the members this mod uses.
package org.spongepowered.asm.mixin.injection;

public @interface Constant {
    int intValue() default 0;

    double doubleValue() default 0.0D;
}
