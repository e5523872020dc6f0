// Stand-in for Forge's registry events: a registry is open for entries of one type.
package net.minecraftforge.event;

import java.lang.reflect.Type;

import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.registries.ForgeRegistryEntry;
import net.minecraftforge.registries.IForgeRegistry;

public class RegistryEvent
{
    public static class Register<T extends ForgeRegistryEntry<T>> extends Event
    {
        private final Class<T> type;
        private final IForgeRegistry<T> registry;

        /**
         * Forge takes the generic type from the registry; this stub passes it in.
         */
        public Register(Class<T> type, IForgeRegistry<T> registry) { this.type = type; this.registry = registry; }

        @Override
        public Type getGenericType() { return this.type; }

        public IForgeRegistry<T> getRegistry() { return this.registry; }
    }
}
