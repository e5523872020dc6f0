// Stand-in for Forge's registry: entries keyed by registry name, so a later entry under a name replaces the earlier one.
package net.minecraftforge.registries;

import java.util.HashMap;

import net.minecraft.util.ResourceLocation;

public class IForgeRegistry<V extends ForgeRegistryEntry<V>>
{
    private final HashMap<ResourceLocation, V> entries = new HashMap<>();

    @SafeVarargs
    public final void registerAll(V... values)
    {
        for(V value : values)
            this.entries.put(value.getRegistryName(), value);
    }

    public V getValue(ResourceLocation name) { return this.entries.get(name); }
}
