// Stand-in for Forge's event bus: posts each event to every listener of its type.
package net.minecraftforge.eventbus.api;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import net.jodah.typetools.TypeResolver;

public class IEventBus
{
    private final List<Consumer<Event>> listeners = new ArrayList<>();

    public void register(Object target)
    {
        // A class gives its static listener methods, an object its instance ones.
        final boolean isClass = target instanceof Class;
        for(Method method : (isClass ? (Class<?>) target : target.getClass()).getMethods())
        {
            if(method.isAnnotationPresent(SubscribeEvent.class) && Modifier.isStatic(method.getModifiers()) == isClass)
                listen(method.getParameterTypes()[0], method.getGenericParameterTypes()[0], event -> invoke(method, isClass ? null : target, event));
        }
    }

    @SuppressWarnings("unchecked")
    public <T extends Event> void addListener(Consumer<T> listener)
    {
        // The listener's event type is the type argument of its Consumer.
        Class<?> type = TypeResolver.resolveRawArgument(Consumer.class, listener.getClass());
        listen(type, type, (Consumer<Event>) listener);
    }

    public void post(Event event)
    {
        for(Consumer<Event> listener : this.listeners)
            listener.accept(event);
    }

    private void listen(Class<?> type, Type declared, Consumer<Event> call)
    {
        // A listener declared for a generic type hears only events for that type.
        this.listeners.add(event ->
        {
            if(type.isInstance(event) && (!(declared instanceof ParameterizedType) || ((ParameterizedType) declared).getActualTypeArguments()[0].equals(event.getGenericType())))
                call.accept(event);
        });
    }

    private static void invoke(Method method, Object target, Event event)
    {
        try
        {
            method.invoke(target, event);
        }
        catch(ReflectiveOperationException e)
        {
            throw new IllegalStateException(e);
        }
    }
}
