// Stand-in for the game's living entity: what it holds, and whether it flies with an elytra.
package net.minecraft.entity;

import java.util.EnumMap;

import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.util.Hand;

public class LivingEntity extends Entity
{
    public final EnumMap<Hand, ItemStack> held = new EnumMap<>(Hand.class);
    public boolean elytraFlying;

    public ItemStack func_184586_b(Hand hand) { return this.held.getOrDefault(hand, new ItemStack(Items.AIR, 0)); }

    public boolean func_184613_cA() { return this.elytraFlying; }

    public void func_213334_d(Hand hand) { }
}
