// Stand-in for the game's block: a registry entry and nothing more.
package net.minecraft.block;

import net.minecraftforge.registries.ForgeRegistryEntry;

public class Block extends ForgeRegistryEntry<Block>
{
}
