// Stand-in for Minecraft's Vector3d: the maths this mod calls.
package net.minecraft.util.math.vector;

public class Vector3d {

    public final double x, y, z;

    public Vector3d(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public Vector3d func_72432_b() {
        double length = func_72433_c();
        // A zero-length vector gives NaN here, whereas the game returns the zero vector.
        return new Vector3d(x / length, y / length, z / length);
    }

    public double func_72433_c() {
        return Math.sqrt(x * x + y * y + z * z);
    }

    public double func_72430_b(Vector3d other) {
        return x * other.x + y * other.y + z * other.z;
    }
}
