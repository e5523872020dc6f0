// Stand-in for the game's fluid tags: water and lava.
package net.minecraft.tags;

public final class FluidTags
{
    public static final FluidTags field_206959_a = new FluidTags(), field_206960_b = new FluidTags();
}
