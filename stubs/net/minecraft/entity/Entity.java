// Stand-in for Minecraft's Entity: a position and an eye height.
package net.minecraft.entity;

public class Entity {

    public double x, y, z, eyeHeight;

    public double func_226277_ct_() {
        return x;
    }

    public double func_226280_cw_() {
        return y + eyeHeight;
    }

    public double func_226281_cx_() {
        return z;
    }
}
