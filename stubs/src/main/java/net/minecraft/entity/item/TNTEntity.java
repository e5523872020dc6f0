// Stand-in for the game's lit TNT: it keeps who lit it.
package net.minecraft.entity.item;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.world.World;

public class TNTEntity extends Entity
{
    public final LivingEntity igniter;

    public TNTEntity(World world, double x, double y, double z, LivingEntity igniter) { func_70107_b(x, y, z); this.igniter = igniter; }
}
