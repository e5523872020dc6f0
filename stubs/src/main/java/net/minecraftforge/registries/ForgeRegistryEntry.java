// Stand-in for Forge's registry entry: an entry's registry name.
package net.minecraftforge.registries;

import net.minecraft.util.ResourceLocation;

public abstract class ForgeRegistryEntry<V>
{
    private ResourceLocation registryName;

    public final V setRegistryName(ResourceLocation name) { this.registryName = name; return (V) this; }

    public final ResourceLocation getRegistryName() { return this.registryName; }
}
