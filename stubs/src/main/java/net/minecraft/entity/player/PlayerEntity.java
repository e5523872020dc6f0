// Stand-in for the game's player: creative mode and item cooldowns.
package net.minecraft.entity.player;

import java.util.HashMap;

import net.minecraft.entity.LivingEntity;
import net.minecraft.item.Item;

public class PlayerEntity extends LivingEntity
{
    public final PlayerAbilities field_71075_bZ = new PlayerAbilities();
    private final CooldownTracker cooldowns = new CooldownTracker();

    public CooldownTracker func_184811_cZ() { return this.cooldowns; }

    public static class PlayerAbilities
    {
        public boolean field_75098_d;
    }

    public static class CooldownTracker
    {
        public final HashMap<Item, Integer> ticks = new HashMap<>();

        /**
         * Only stores the ticks; unlike the game's tracker, nothing here counts them down or
         * expires them.
         */
        public void func_185145_a(Item item, int ticks) { this.ticks.put(item, ticks); }
    }
}
