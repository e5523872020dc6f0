// Stand-in for the game's block position, which the mod only hands on.
package net.minecraft.util.math;

public class BlockPos
{
}
