// Stand-in for Forge's world events: a world has loaded.
package net.minecraftforge.event.world;

import net.minecraft.world.World;
import net.minecraftforge.eventbus.api.Event;

public class WorldEvent extends Event
{
    private final World world;

    public WorldEvent(World world) { this.world = world; }

    public static class Load extends WorldEvent
    {
        public Load(World world) { super(world); }
    }
}
