// Stand-in for the game's blocks: the TNT block.
package net.minecraft.block;

import net.minecraft.util.ResourceLocation;

public class Blocks
{
    public static final Block field_150335_W = new Block().setRegistryName(new ResourceLocation("minecraft", "tnt"));
}
