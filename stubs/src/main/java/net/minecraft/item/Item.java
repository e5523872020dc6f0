// Stand-in for the game's item: a registry entry with a maximum damage and a right-click.
package net.minecraft.item;

import java.util.Random;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.ActionResult;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.world.World;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class Item extends ForgeRegistryEntry<Item>
{
    protected static final Random field_77697_d = new Random();

    private final int maxDamage;

    public Item(Properties properties) { this.maxDamage = properties.maxDamage; }

    public ActionResult<ItemStack> func_77659_a(World worldIn, PlayerEntity playerIn, Hand handIn) { return new ActionResult<>(ActionResultType.PASS, playerIn.func_184586_b(handIn)); }

    public int getMaxDamage(ItemStack stack) { return this.maxDamage; }

    public static class Properties
    {
        private int maxDamage;

        /**
         * The tab is ignored here; in the game it puts the item in that creative tab.
         */
        public Properties func_200916_a(ItemGroup group) { return this; }

        public Properties maxDamage(int maxDamage) { this.maxDamage = maxDamage; return this; }
    }
}
