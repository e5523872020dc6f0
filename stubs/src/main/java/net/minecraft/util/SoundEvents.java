// Stand-in for the game's sounds: the two the mod plays.
package net.minecraft.util;

public class SoundEvents
{
    public static final SoundEvent field_187649_bu = new SoundEvent("throw");
    public static final SoundEvent field_187904_gd = new SoundEvent("tnt_primed");
}
