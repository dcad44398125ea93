// Stand-in for Mixin's @Redirect: the members this mod uses.
package org.spongepowered.asm.mixin.injection;

public @interface Redirect {
    String[] method();

    At at();
}
