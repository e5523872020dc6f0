// Stand-in for the game's item stack: an item, a count and a damage; an empty stack holds air.
package net.minecraft.item;

import java.util.function.Consumer;

import net.minecraft.entity.LivingEntity;

public class ItemStack
{
    private final Item item;
    public int count;
    private int damage;

    public ItemStack(Item item, int count) { this.item = item; this.count = count; }

    public Item func_77973_b() { return this.count > 0 ? this.item : Items.AIR; }

    public int func_77952_i() { return this.damage; }

    public void func_196085_b(int damage) { this.damage = damage; }

    public void func_190918_g(int amount) { this.count -= amount; }

    public <T extends LivingEntity> void func_222118_a(int amount, T entity, Consumer<T> onBroken)
    {
        // Once the damage reaches the maximum, one item of the stack breaks.
        this.damage += amount;
        if(this.damage >= this.item.getMaxDamage(this))
        {
            func_190918_g(1);
            this.damage = 0;
            onBroken.accept(entity);
        }
    }
}
