// Stand-in for the game's items: air and flint and steel.
package net.minecraft.item;

import net.minecraft.util.ResourceLocation;

public class Items
{
    public static final Item AIR = new Item(new Item.Properties());
    public static final Item field_151033_d = new Item(new Item.Properties().maxDamage(64)).setRegistryName(new ResourceLocation("minecraft", "flint_and_steel"));
}
