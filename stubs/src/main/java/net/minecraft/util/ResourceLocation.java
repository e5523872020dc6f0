// Stand-in for the game's resource location: a namespace:path name, equal by value.
package net.minecraft.util;

public class ResourceLocation
{
    private final String name;

    public ResourceLocation(String namespace, String path) { this.name = namespace + ":" + path; }

    @Override
    public boolean equals(Object other) { return other instanceof ResourceLocation && this.name.equals(other.toString()); }

    @Override
    public int hashCode() { return this.name.hashCode(); }

    @Override
    public String toString() { return this.name; }
}
