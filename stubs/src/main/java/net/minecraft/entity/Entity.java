// Stand-in for the game's entity: its state is set, not simulated.
package net.minecraft.entity;

import net.minecraft.tags.FluidTags;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.vector.Vector3d;

public class Entity
{
    private double x, y, z;
    public Vector3d motion, look = new Vector3d(0, 0, 1);
    public boolean sprinting, swimming;
    public FluidTags eyesIn;

    public void func_70107_b(double x, double y, double z) { this.x = x; this.y = y; this.z = z; }

    public double func_226277_ct_() { return this.x; }

    public double func_226278_cu_() { return this.y; }

    public double func_226281_cx_() { return this.z; }

    /**
     * Always gives an empty position, whatever the coordinates, unlike the game, which gives the
     * entity's block position.
     */
    public BlockPos func_233580_cy_() { return new BlockPos(); }

    public void func_213293_j(double x, double y, double z) { this.motion = new Vector3d(x, y, z); }

    public Vector3d func_70040_Z() { return this.look; }

    public boolean func_70051_ag() { return this.sprinting; }

    public boolean func_203007_ba() { return this.swimming; }

    public boolean func_208600_a(FluidTags fluid) { return fluid == this.eyesIn; }
}
