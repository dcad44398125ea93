// Stand-in for Mixin's @Mixin: the member this mod uses.
package org.spongepowered.asm.mixin;

public @interface Mixin {
    String[] targets();
}
