// Stand-in for Forge's event; a generic event names the type it is for.
package net.minecraftforge.eventbus.api;

import java.lang.reflect.Type;

public class Event
{
    public Type getGenericType() { return null; }
}
