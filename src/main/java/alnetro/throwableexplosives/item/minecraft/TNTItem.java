/*
 * Binds the throwable base item to the TNT block and supplies the entity that the base class
 * positions, launches and spawns when the item is used.
 */
package alnetro.throwableexplosives.item.minecraft;

import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.TNTEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemGroup;
import net.minecraft.world.World;

import alnetro.throwableexplosives.item.ExplosiveItem;

// Throwable TNT item
public class TNTItem extends ExplosiveItem
{
    public TNTItem()
    {
        super(Blocks.field_150335_W, new Properties().func_200916_a(ItemGroup.field_78028_d)); // TNT
    }

    @Override
    public Entity getExplosiveEntity(World worldIn, PlayerEntity playerIn)
    {
        // The player is passed as the igniter. The spawn coordinates are set again by the caller
        // before the entity is spawned.
        return new TNTEntity(worldIn, playerIn.func_226277_ct_(), playerIn.func_226278_cu_(), playerIn.func_226281_cx_(), playerIn);
    }
}
