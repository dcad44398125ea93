// Stand-in for Mixin's @At: the members this mod uses.
package org.spongepowered.asm.mixin.injection;

public @interface At {
    String value();

    String target();
}
